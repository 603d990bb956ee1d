/*
 * Static helper that wires a remote header presenter into its fragment.
 */
package app.di;

import net.weltanex.belotescore.ui.fragment.scoreboardheader.RemoteScoreBoardHeaderFragment;

public abstract class RemoteHeaderFragmentInjector {
    public static void injectRemoteComponent(RemoteScoreBoardHeaderFragment instance, RemoteHeaderComponent remoteHeaderComponent) {
        // Overwrites any presenter already set on the fragment.
        instance.presenter = remoteHeaderComponent;
    }
}
