package app.contextual;

import z8.k0_2;

public abstract class ContextualSingleton {

    /**
     * Built once when the class loads, so every getInstance call shares this factory.
     */
    private static final ContextualFactory instance = new DefaultContextualFactory(
            k0_2.g(),
            k0_2.g(),
            k0_2.g(),
            k0_2.g(),
            k0_2.g()
    );

    public static final ContextualFactory getInstance() {
        return instance;
    }
}
