/*
 * Turns the boolean resource broadcast_enable into an AuthManager. A missing resource makes
 * getBoolean throw Resources.NotFoundException.
 */
package app.di3;

import android.content.res.Resources;
import app.manager.AuthManager;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.tarotscore.R;

public final class BroadcastConfigModule {
  public final AuthManager provideBroadcastConfig(Resources resources) {
    Intrinsics.checkNotNullParameter(resources, "resources");
    return new AuthManager(resources.getBoolean(R.bool.broadcast_enable));
  }
}
