/*
 * Attaches a suppressed exception through Throwable.addSuppressed when the Android SDK level is at
 * least 19 or cannot be read, and through the inherited Kotlin implementation otherwise. The level
 * is read once, the first time the nested holder is used.
 */
package util.compat;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressingStrategy extends kotlin.internal.PlatformImplementations {

	/**
	 * An unknown level counts as new enough. Example: SDK 18 returns false for 19, so the
	 * superclass handles the call.
	 */
	private static final boolean isAtLeast(int apiLevel) {
		Integer version = SdkIntHolder.sdkVersion;
		return version == null || version >= apiLevel;
	}

	@Override
	public void addSuppressed(Throwable cause, Throwable exception) {
		Intrinsics.checkNotNullParameter(cause, "cause");
		Intrinsics.checkNotNullParameter(exception, "exception");
		if(isAtLeast(19)) {
			cause.addSuppressed(exception);
		} else {
			super.addSuppressed(cause, exception);
		}
	}

	private static final class SdkIntHolder {

		public static final SdkIntHolder INSTANCE = new SdkIntHolder();
		public static final Integer sdkVersion;

		static {
			Integer version;
			try {
				// Reflection needs no android.os.Build at compile time, and any failure leaves the
				// level unknown.
				Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object)null);
				version = value instanceof Integer ? (Integer)value : null;
			} catch (Throwable e) {
				version = null;
			}
			// Only a positive SDK level counts as known.
			sdkVersion = version != null && version > 0 ? version : null;
		}
	}
}
