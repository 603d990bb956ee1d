/*
 * Helpers that apply settings to an AppCompat activity. One puts a string resource into the
 * support action bar title. The other turns the window's keep-screen-on flag on or off from the
 * stored preference read through PreferencesKt.getScreenOn.
 */
package app.util2;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityUtilsKt
{
	public static final void setTitleFromResource(AppCompatActivity $this$setTitleFromResource, int resourceId)
	{
		Intrinsics.checkNotNullParameter( $this$setTitleFromResource, "<this>" );

		final ActionBar actionBar = $this$setTitleFromResource.getSupportActionBar();
		// Activities without a support action bar are left unchanged and no title is set anywhere.
		if (actionBar != null)
		{
			final String title = $this$setTitleFromResource.getResources().getString( resourceId);
			actionBar.setTitle( title );
			// Title display is switched on explicitly, so the title shows even if it had been
			// hidden before.
			actionBar.setDisplayShowTitleEnabled(true);
		}
	}

	public static final void applyKeepScreenOn(AppCompatActivity $this$applyKeepScreenOn, SharedPreferences sharedPreferences)
	{
		Intrinsics.checkNotNullParameter( $this$applyKeepScreenOn, "<this>" );
		Intrinsics.checkNotNullParameter( sharedPreferences, "sharedPreferences" );

		final Resources resources = $this$applyKeepScreenOn.getResources();
		Intrinsics.checkNotNullExpressionValue( resources, "getResources(...)");

		final boolean keepScreenOn = PreferencesKt.getScreenOn( sharedPreferences, resources );
		final Window window = $this$applyKeepScreenOn.getWindow();

		// The flag is either added or cleared on every call, so calling this again after the
		// preference changes also removes a flag set earlier.
		if ( keepScreenOn )
			window.addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
		else
			window.clearFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
