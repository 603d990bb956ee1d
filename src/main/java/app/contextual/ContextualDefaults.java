/*
 * Hands out the shared ContextualFactory by asking ContextualSingleton.getInstance on every call.
 */
package app.contextual;

public abstract class ContextualDefaults {

    public static final ContextualFactory getDefault() {
        return ContextualSingleton.getInstance();
    }
}
