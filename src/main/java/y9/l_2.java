/*
 * Holds the no-op method that g_2.f calls for each collector.
 */
package y9;

abstract class l_2 {
    // Intentionally empty.
    public static final void a(f_2 collector) {}
}
