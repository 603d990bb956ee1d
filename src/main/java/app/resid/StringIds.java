package app.resid;

/**
 * Three fixed int constants; the compiler inlines them at each use, so callers need recompiling
 * after a change.
 */
public abstract class StringIds {

    public static final int firstStringId = 2131558617;


    public static final int secondStringId = 2131558618;

    public static final int thirdStringId = 2131558619;
}
