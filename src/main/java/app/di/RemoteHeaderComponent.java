package app.di;

import ra.PresenterBase;

/**
 * Type that the remote header fragment's presenter field receives from its injector.
 */
public interface RemoteHeaderComponent extends PresenterBase {

}
