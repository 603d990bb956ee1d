/*
 * Chooses which promoted apps to show. It reads package names from a string-array resource, keeps
 * those not installed, maps them to PromoApp constants, and keeps only those offered in the device
 * language.
 */
package app.game;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.tarotscore.R;

import install.InstallChecker;

import kotlin.collections.ArraysKt;

public abstract class PromoHelper {

    public static final List<PromoApp> getPromotedApps(@NonNull Context applicationContext) {
        String locale = Locale.getDefault().getLanguage();
        // Any language other than French is treated as English; for example, a German device
        // counts as "en".
        if (!Intrinsics.areEqual(locale, "fr")) {
            locale = "en";
        }

        String[] promoPages = applicationContext.getResources().getStringArray(R.array.score_promote_pages);
        Intrinsics.checkNotNullExpressionValue(promoPages, "getStringArray(...)");

        List<String> missingPages = new ArrayList<>();
        for (String page : promoPages) {
            if (!InstallChecker.isInstalled(page, applicationContext)) {
                missingPages.add(page);
            }
        }

        List<PromoApp> promoApps = new ArrayList<>();
        for (String code : missingPages) {
            PromoApp promoApp = PromoApp.lookup.fromPackage(code);
            // Package names in the resource that have no PromoApp entry are skipped.
            if (promoApp != null) {
                promoApps.add(promoApp);
            }
        }

        List<PromoApp> culturePages = new ArrayList<>();
        for (PromoApp promoApp : promoApps) {
            if (ArraysKt.contains(promoApp.getLocales(),locale)) {
                culturePages.add(promoApp);
            }
        }

        // Order follows the resource array. An empty list means there is nothing to promote.
        return culturePages;
    }
}
