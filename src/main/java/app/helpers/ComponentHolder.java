package app.helpers;

import je.Logger;

import net.weltanex.belotescore.AbstractScoreApp;

public final class ComponentHolder {
	public static final ComponentHolder INSTANCE = new ComponentHolder();

	/**
	 * Calls the application component's inject method matching the class of the given object.
	 */
	public final void inject(Object obj) {
		try {
			AbstractScoreApp.Companion companion = AbstractScoreApp.Companion;
			// Looks up an inject overload for the exact runtime class, so a subclass without its
			// own overload is not matched.
			companion.getComponent().getClass().getMethod("inject", obj.getClass()).invoke(companion.getComponent(), obj);
		} catch (Exception e) {
			// Any failure, including a missing overload, is only logged and leaves the object
			// uninjected.
			Logger.Forest.d(e);
		}
	}

	private ComponentHolder() {}
}
