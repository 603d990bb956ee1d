/*
 * Shares a bitmap as a PNG: it writes the image to the app cache, exposes it through a
 * FileProvider content URI, opens a send chooser with a subject and store-link text, and logs the
 * share. The analytics field is filled by the injection call in the constructor, and
 * getTrackingManager throws until it is set.
 */
package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import app.manager.NewGameAnalytics;

import net.weltanex.tarotscore.R;

public final class ShareHelper {
	@Inject
	public NewGameAnalytics trackingManager;

	private final Context context;

	public ShareHelper(Context context) {
		this.context = context;
		// Must run before shareBitmap, which reads trackingManager through getTrackingManager.
		ComponentHolder.INSTANCE.inject(this);
	}

	private File writeBitmapToCache(Bitmap bitmap, String title) {
		try {
			// Reusing a file name overwrites the earlier cached image.
			File imagePath = new File(context.getCacheDir(), title + ".png");
			try (FileOutputStream it = new FileOutputStream(imagePath)) {
				imagePath.createNewFile();
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 0 /* ignored for PNG */, bos);
				byte[] bitmapdata = bos.toByteArray();
				it.write(bitmapdata);
				it.flush();
			}
			imagePath.setReadable(true, false);
			imagePath.setWritable(true, false);
			imagePath.setExecutable(true, false);
			return imagePath;
		} catch (IOException e) {
			// The IOException leaves unchecked, so callers see it without a throws clause.
			throw sneakyThrow(e);
		}
	}

	public final NewGameAnalytics getTrackingManager() {
		NewGameAnalytics trackingManager = this.trackingManager;
		if (trackingManager != null) {
			return trackingManager;
		}
		throw new IllegalStateException("lateinit property trackingManager has not been initialized");
	}

	public final void shareBitmap(Activity activity, String title, Bitmap share, String fileName) {
		File imagePath = writeBitmapToCache(share, fileName);
		Intent share1 = new Intent(Intent.ACTION_SEND);
		share1.setType("image/png");
		share1.putExtra(Intent.EXTRA_SUBJECT, title);
		// The authority is the package name plus ".business.provider"; getUriForFile needs a
		// FileProvider declared with that authority whose paths cover the cache directory.
		share1.putExtra(
			Intent.EXTRA_STREAM,
			FileProvider.getUriForFile(
				activity,
				activity.getApplicationContext().getPackageName() + ".business.provider",
				imagePath
			)
		);
		share1.putExtra(
			Intent.EXTRA_TEXT,
			context.getString(R.string.google_play_app_link)
		);
		// Request code 3 identifies this chooser in the activity's onActivityResult.
		activity.startActivityForResult(Intent.createChooser(share1, "Send mail..."), 3);
		getTrackingManager().logShareGame();

	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
