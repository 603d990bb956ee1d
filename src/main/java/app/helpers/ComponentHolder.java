package app.helpers;

import timber.log.Timber;

import net.weltanex.belotescore.AbstractScoreApp;

public final class ComponentHolder {
	public static final ComponentHolder INSTANCE = new ComponentHolder();

	/**
	 * Other names callers use for the same holder; each inject goes to the overload for the
	 * object's runtime class.
	 */
	public static final ComponentHolder injector = INSTANCE;
	public static final ComponentHolder component = INSTANCE;
	public static final ComponentHolder Injector = INSTANCE;

	/**
	 * Calls the application component's inject method matching the class of the given object.
	 */
	public final void inject(Object obj) {
		try {
			AbstractScoreApp.Companion companion = AbstractScoreApp.Companion;
			// Looks up an inject overload for the exact runtime class, so a subclass without its
			// own overload is not matched.
			companion.getGraph().getClass().getMethod("inject", obj.getClass()).invoke(companion.getGraph(), obj);
		} catch (Exception e) {
			// Any failure, including a missing overload, is only logged and leaves the object
			// uninjected.
			Timber.Forest.d(e);
		}
	}

	private ComponentHolder() {}
}
