/*
 * Empty presenter contract for the scoreboard header, injected into its fragment.
 */
package app.di;

import net.weltanex.belotescore.base.PresenterBase;

public interface ScoreBoardHeaderComponent extends PresenterBase {

}
