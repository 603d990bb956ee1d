/*
 * Reports whether the application is built as debuggable, by testing FLAG_DEBUGGABLE in its
 * ApplicationInfo flags.
 */
package app.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import kotlin.jvm.internal.Intrinsics;

public abstract class DebugBuildUtils {
    public static final boolean isDebuggableBuild(Application application) {
        Intrinsics.checkNotNullParameter(application, "$this$isDebuggableBuild");
        // A nonzero result of the AND means the debuggable bit is set.
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
