/*
 * Declares a single no-argument completion hook, onComplete, that returns nothing.
 */
package core;

public interface Callback {
    void onComplete();
}
