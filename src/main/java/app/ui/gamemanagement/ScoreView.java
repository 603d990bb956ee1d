/*
 * View contract that exposes only an enabled flag to read and set.
 */
package app.ui.gamemanagement;

import net.weltanex.belotescore.base.BaseView;

public interface ScoreView extends BaseView {
    boolean isEnabled();

    void setEnabled(boolean selected);
}
