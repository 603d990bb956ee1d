package app.resid;

/**
 * Three fixed int constants; the compiler inlines them at each use, so callers need recompiling
 * after a change.
 */
public abstract class AttrIds {

    public static final int firstAttrId = 2130968631;

    public static final int secondAttrId = 2130969245;

    public static final int thirdAttrId = 2130969502;
}
