/*
 * Final presenter joining the shared header base and the remote header contract.
 */
package app.di;

public final class RemoteHeaderComponentImpl extends BaseHeaderComponent implements RemoteHeaderComponent {

}
