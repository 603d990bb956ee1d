package app.resid;

/**
 * Four fixed int constants; as compile-time constants they are copied into each class that reads
 * them, so any change needs those callers recompiled.
 */
public abstract class DrawableIds {

    public static final int firstDrawableId = 2131230971;

    public static final int secondDrawableId = 2131230973;


    public static final int thirdDrawableId = 2131230975;


    public static final int fourthDrawableId = 2131231148;

}
