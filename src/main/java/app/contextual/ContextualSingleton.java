/*
 * Holds one ContextualFactory, a DefaultContextualFactory built from five empty maps when the
 * class loads. getInstance returns that same instance to every caller, including
 * ContextualDefaults.getDefault.
 */
package app.contextual;

import kotlin.collections.MapsKt;

public abstract class ContextualSingleton {

    private static final ContextualFactory instance = new DefaultContextualFactory(
            MapsKt.emptyMap(),
            MapsKt.emptyMap(),
            MapsKt.emptyMap(),
            MapsKt.emptyMap(),
            MapsKt.emptyMap()
    );

    public static final ContextualFactory getInstance() {
        return instance;
    }
}
