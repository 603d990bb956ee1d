// Stand-in for Firebase KTX (com.google.firebase.ktx.Firebase), written for this project: Firebase is not served here.
package com.google.firebase.ktx;

/**
 * The Kotlin entry object of Firebase; the product extensions (e.g. PerformanceKt.getPerformance)
 * take it as their receiver.
 */
public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
