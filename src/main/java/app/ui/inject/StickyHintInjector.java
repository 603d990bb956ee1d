/*
 * Assigns a player search presenter to the presenter field of a sticky-hint autocomplete text
 * view, replacing any earlier one.
 */
package app.ui.inject;

import app.ui.playersearch.PlayerSearchPresenterView;

import net.weltanex.belotescore.ui.custom.StickyHintAutoCompleteTextView;

public abstract class StickyHintInjector {

    public static void injectHints(
            StickyHintAutoCompleteTextView view,
            PlayerSearchPresenterView presenter
    ) {
        view.presenter = presenter;
    }
}
