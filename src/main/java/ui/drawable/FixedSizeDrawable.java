/*
 * Wraps another drawable and reports the width and height given at construction as its intrinsic
 * size, leaving every other call to DrawableWrapper.
 */
package ui.drawable;

import android.graphics.drawable.Drawable;

/**
 * Drawable with fixed dimensions.
 */
public class FixedSizeDrawable extends androidx.appcompat.graphics.drawable.DrawableWrapper {

    private final int width;
    private final int height;

    public FixedSizeDrawable(Drawable drawable, int width, int height) {
        super(drawable);
        this.width = width;
        this.height = height;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

}
