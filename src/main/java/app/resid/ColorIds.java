package app.resid;

/**
 * Three fixed int constants; the compiler inlines them at each use, so callers need recompiling
 * after a change.
 */
public abstract class ColorIds {

    public static final int firstColorId = 2131099731;

    public static final int secondColorId = 2131099732;

    public static final int thirdColorId = 2131100821;

}
