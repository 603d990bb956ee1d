package app.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public final class MarketLauncher {
	public static final MarketLauncher INSTANCE = new MarketLauncher();

	public final boolean isMarketAppInstalled(Context context, String appName) {
		Uri uri = Uri.parse("market://details?id=" + appName);
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		PackageManager pm = context.getPackageManager();
		List<ResolveInfo> list = pm.queryIntentActivities(goToMarket, 0);
		if (list.size() > 0) {
			return true;
		} else {
			return false;
		}
	}


	public final void openMarketApp(Context context, String applicationId) {
		Uri uri = Uri.parse("market://details?id=" + applicationId);
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		PackageManager pm = context.getPackageManager();
		List<ResolveInfo> list = pm.queryIntentActivities(goToMarket, 0);
		// Starts the activity only when some app resolves the intent, so without a store app
		// nothing happens instead of startActivity throwing ActivityNotFoundException.
		if (list.size() > 0) {
			context.startActivity(goToMarket);
		}
	}

	private MarketLauncher() {}
}
