/*
 * Looks up a package's PackageInfo by name, passing the same flag bits through whichever
 * getPackageInfo overload the running Android release offers.
 */
package app.packageinfo;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public abstract class PackageInfoCompatKt {
    @SuppressWarnings("DEPRECATION")
    public static final PackageInfo getPackageInfoCompat(PackageManager packageManager, String packageName, int flags) throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullParameter(packageManager, "<this>");
        Intrinsics.checkNotNullParameter(packageName, "packageName");

        PackageInfo packageInfo;
        // From TIRAMISU on, the flags are wrapped with PackageInfoFlags.of; older releases take
        // the plain int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags));
        } else {
            packageInfo = packageManager.getPackageInfo(packageName, flags);
        }
        // Unknown packages throw NameNotFoundException before this point.
        Intrinsics.checkNotNull(packageInfo);
        return packageInfo;
    }
}
