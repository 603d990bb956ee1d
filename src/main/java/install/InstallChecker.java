/*
 * Asks the package manager for the package's info with no flags; if it returns, the package is
 * installed, and if it throws NameNotFoundException, it is not.
 */
package install;

import android.content.Context;
import android.content.pm.PackageManager;

import app.packageinfo.PackageInfoCompatKt;

/**
 * Tells whether an app is installed on this device.
 */
public final class InstallChecker {
    private InstallChecker() {
    }

    public static boolean isInstalled(String packageName, Context context) {
        try {
            PackageInfoCompatKt.getPackageInfoCompat(context.getPackageManager(), packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
