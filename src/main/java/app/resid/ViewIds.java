package app.resid;

/**
 * One fixed int constant; the compiler inlines it at each use, so callers need recompiling after a
 * change.
 */
public abstract class ViewIds {

    public static final int firstViewId = 2131427432;
}
