/*
 * Static bridge that lets the graph obtain the remote header component from an AppModule without
 * creating an instance of this class.
 */
package app.di3;

import app.di.RemoteHeaderComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class NavigationModule implements Provider {
  /**
   * Exposes AppModule.provideRemoteHeaderComponent as a RemoteHeaderComponent; holds no state.
   */
  public static RemoteHeaderComponent provideNavigation(AppModule instance) {
    // Throws NullPointerException if AppModule returns null.
    return Preconditions.checkNotNullFromProvides((instance.provideRemoteHeaderComponent()));
  }
}
