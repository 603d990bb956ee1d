/*
 * Empty presenter contract for the remote header, injected into its fragment.
 */
package app.di;

import net.weltanex.belotescore.base.PresenterBase;

public interface RemoteHeaderComponent extends PresenterBase {

}
