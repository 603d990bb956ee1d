/*
 * Declares no members; it just inherits the view contract of BaseView.
 */
package app.di;

import net.weltanex.belotescore.base.BaseView;

public interface ScoreBoardHeaderComponentBuilder extends BaseView {

}
