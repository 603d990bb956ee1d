package app.di;

import ra.BaseView;

/**
 * Declares no members of its own beyond those inherited from BaseView.
 */
public interface ScoreBoardHeaderComponentBuilder extends BaseView {

}
