@file:JvmName("Results")

package app.data.repository

// Java cannot name kotlin.Result's box-impl / unbox-impl: the Java code boxes and reads its Results here.
fun box(value: Any?): Any = Result.success(value)

fun unbox(result: Any?): Any? = (result as Result<*>).getOrNull()
