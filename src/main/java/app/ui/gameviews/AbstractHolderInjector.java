/*
 * Holds one static injection method that takes an AbstractHolder and a raw list.
 */
package app.ui.gameviews;

import java.util.List;

public abstract class AbstractHolderInjector {
    public static void injectItems(AbstractHolder abstractHolder, List list) {
        throw null;
    }
}
