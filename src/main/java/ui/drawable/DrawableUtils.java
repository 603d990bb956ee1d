/*
 * Static drawable helpers for centring an overlay on a background, tinting, editing state-spec
 * arrays, loading a badge attribute set from XML, and setting outline paths, ripple radius and
 * tint colour. Several of them choose a path by API level at run time. layerSized uses
 * FixedSizeDrawable below API 23, and tint and tintLegacy share applyTint. None of the helpers
 * keeps state between calls.
 */
package ui.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.Gravity;

import androidx.core.graphics.drawable.DrawableCompat;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Collection of drawable-related helpers.
 */
public abstract class DrawableUtils {

    /**
     * Combines two drawables with the overlay aligned to center.
     */
    public static Drawable layer(Drawable background, Drawable overlay) {
        // Passing -1 for both sizes makes layerSized use the overlay's intrinsic size, or the
        // background's size on any axis where the overlay reports -1.
        return layerSized(background, overlay, -1, -1);
    }

    /**
     * Combines two drawables with the overlay having given dimension, aligned to center.
     */
    public static Drawable layerSized(Drawable background, Drawable overlay, int finalWidth, int finalHeight) {
        // If one side is null the other drawable is returned unchanged, so two nulls give null and
        // no LayerDrawable is made.
        if (background == null) {
            return overlay;
        } else if (overlay == null) {
            return background;
        } else {
            //noinspection SuspiciousNameCombination
            if (finalWidth == -1) {
                finalWidth = widthOrDefault(background, overlay);
            }
            if (finalHeight == -1) {
                finalHeight = heightOrDefault(background, overlay);
            }
            // A size too large for the background is shrunk to fit while keeping its ratio.
            // Example: with a 100x50 background, a size of 300x100 has ratio 3.0, which is at
            // least 2.0, so it becomes width 100 and height (int)(100/3.0)=33. A size of 200x200
            // has ratio 1.0, below 2.0, so it becomes 50x50.
            if (finalWidth > background.getIntrinsicWidth() || finalHeight > background.getIntrinsicHeight()) {
                float aspectRatio = (float) finalWidth / finalHeight;
                float backgroundAspectRatio = (float) background.getIntrinsicWidth() / background.getIntrinsicHeight();
                if (aspectRatio >= backgroundAspectRatio) {
                    finalWidth = background.getIntrinsicWidth();
                    finalHeight = (int) (finalWidth / aspectRatio);
                } else {
                    finalHeight = background.getIntrinsicHeight();
                    finalWidth = (int) (finalHeight * aspectRatio);
                }
            }
            // From API 23 the layer's own size and centre gravity place the overlay; older levels
            // centre it with insets instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LayerDrawable layers = new LayerDrawable(new Drawable[]{background, overlay});
                layers.setLayerSize(1, finalWidth, finalHeight);
                layers.setLayerGravity(1, Gravity.CENTER);
                return layers;
            } else {
                Drawable overlayFixed = new FixedSizeDrawable(overlay, finalWidth, finalHeight).getWrappedDrawable();
                LayerDrawable layers = new LayerDrawable(new Drawable[]{background, overlayFixed});
                // Half of the spare room goes on each side, never below zero. Example: a
                // background 100 wide and a final width of 40 give insets of 30 on the left and on
                // the right.
                int insetX = Math.max((background.getIntrinsicWidth() - finalWidth) / 2, 0);
                int insetY = Math.max((background.getIntrinsicHeight() - finalHeight) / 2, 0);
                layers.setLayerInset(1, insetX, insetY, insetX, insetY);
                return layers;
            }
        }
    }

    public static Drawable tint(Drawable drawable, ColorStateList tint, PorterDuff.Mode mode) {
        return applyTint(drawable, tint, mode, false);
    }

    public static Drawable tintLegacy(Drawable drawable, ColorStateList tint, PorterDuff.Mode mode) {
        return applyTint(drawable, tint, mode, Build.VERSION.SDK_INT < Build.VERSION_CODES.M);
    }

    /**
     * With a tint, the drawable is wrapped by DrawableCompat and mutated so the tint-mode change
     * stays off drawables that share its state, and the wrapper is returned. Without a tint, it is
     * mutated in place only when forceMutate is set, which tintLegacy does below API 23.
     */
    private static Drawable applyTint(Drawable drawable, ColorStateList tint, PorterDuff.Mode defaultTintMode, boolean forceMutate) {
        if (drawable == null) {
            return null;
        } else if (tint != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (defaultTintMode != null) {
                DrawableCompat.setTintMode(drawable, defaultTintMode);
            }
        } else if (forceMutate) {
            drawable.mutate();
        }
        return drawable;
    }

    /**
     * Only entries before the first zero are checked for state_checked, and if it is found the
     * input is returned as is. Otherwise the first zero is treated as a free slot and filled in a
     * copy. With no zero, a copy one element longer ends with state_checked. Example: {a, 0, 0}
     * gives {a, state_checked, 0}, and {a} gives {a, state_checked}.
     */
    public static int[] withCheckedState(int[] stateSpec) {
        for (int i = 0; i < stateSpec.length; i++) {
            int specId = stateSpec[i];
            if (specId == android.R.attr.state_checked) {
                return stateSpec;
            } else if (specId == 0) {
                int[] stateSpecElements = stateSpec.clone();
                stateSpecElements[i] = android.R.attr.state_checked;
                return stateSpecElements;
            }
        }
        int[] stateSpecElements = Arrays.copyOf(stateSpec, stateSpec.length + 1);
        stateSpecElements[stateSpec.length] = android.R.attr.state_checked;
        return stateSpecElements;
    }

    /**
     * Drawable reports -1 when it has no intrinsic size, so in that case both helpers return the
     * first argument's size instead of the overlay's.
     */
    private static int heightOrDefault(Drawable type, Drawable overlay) {
        int height = overlay.getIntrinsicHeight();
        return height == -1 ? type.getIntrinsicHeight() : height;
    }

    private static int widthOrDefault(Drawable type, Drawable overlay) {
        int width = overlay.getIntrinsicWidth();
        return width == -1 ? type.getIntrinsicWidth() : width;
    }

    /**
     * The result keeps the input's length, so each removed entry leaves a trailing zero. Example:
     * {a, state_checked, b} gives {a, b, 0}, and the input array is left unchanged.
     */
    public static int[] withoutCheckedState(int[] stateSpec) {
        int[] result = new int[stateSpec.length];
        int resultIdx = 0;
        for (int i : stateSpec) {
            if (i != android.R.attr.state_checked) {
                result[resultIdx++] = i;
            }
        }
        return result;
    }

    /**
     * Skips ahead to the first start tag, which must be named tagName, and returns an AttributeSet
     * read from the parser at that tag. A missing or wrong tag, or any parse or IO error, becomes
     * a Resources.NotFoundException with the resource id in hex and the original error as its
     * cause.
     */
    public static AttributeSet loadBadgeAttributes(Context context, int resId, CharSequence tagName) {
        AttributeSet xmlAttributeSet;
        try {
            XmlPullParser parser = context.getResources().getXml(resId);
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // Implicitly empty loop body.
            }
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }
            if (!TextUtils.equals(parser.getName(), tagName)) {
                throw new XmlPullParserException("Must have a <" + tagName + "> start tag");
            }
            xmlAttributeSet = Xml.asAttributeSet(parser);
        } catch (XmlPullParserException | IOException e) {
            Resources.NotFoundException notFoundException =
                    new Resources.NotFoundException("Can't load badge resource ID #0x" + Integer.toHexString(resId));
            notFoundException.initCause(e);
            throw notFoundException;
        }
        return xmlAttributeSet;
    }

    public static void setOutlinePath(Outline outline, Path path) {
        // API 30 accepts any path. API 29 relies on setConvexPath to reject a non-convex path.
        // Older levels set the path only when Path.isConvex is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            outline.setPath(path);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                outline.setConvexPath(path);
            } catch (IllegalArgumentException e) {
                // Non-convex paths are left out of the outline.
            }
        } else if (path.isConvex()) {
            outline.setConvexPath(path);
        }
    }

    public static void setRippleRadius(RippleDrawable rippleDrawable, int radius) {
        // Below API 23 the setMaxRadius(int) method is called by reflection, and any failure to
        // find or call it is wrapped in IllegalStateException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rippleDrawable.setRadius(radius);
        } else {
            try {
                RippleDrawable.class.getDeclaredMethod("setMaxRadius", Integer.TYPE)
                        .invoke(rippleDrawable, radius);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                throw new IllegalStateException("Couldn't set RippleDrawable radius", e);
            }
        }
    }

    public static void setTintColor(Drawable drawable, int tintColor) {
        // Color.TRANSPARENT means the tint is cleared rather than set to transparent. Only API 21
        // uses an SRC_IN colour filter; every other level uses DrawableCompat's tint and clears it
        // with a null tint list.
        boolean colorChanged = tintColor != Color.TRANSPARENT;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (colorChanged) {
                drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            } else {
                drawable.setColorFilter(null);
            }
        } else {
            if (colorChanged) {
                DrawableCompat.setTint(drawable, tintColor);
            } else {
                DrawableCompat.setTintList(drawable, null);
            }
        }
    }

    public static PorterDuffColorFilter createTintFilter(
            Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        // Returns null when the tint or the mode is missing. Otherwise the colour is the tint's
        // entry for the drawable's current state, or TRANSPARENT if no entry matches, and a new
        // filter is built on each call.
        if (tint == null || tintMode == null) {
            return null;
        }
        final int color = tint.getColorForState(drawable.getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }
}
