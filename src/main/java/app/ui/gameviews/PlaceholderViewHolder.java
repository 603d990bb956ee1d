/*
 * Base for view holders that pass a null item view to BaseItemViewHolder.
 */
package app.ui.gameviews;

public abstract class PlaceholderViewHolder extends BaseItemViewHolder {
    protected PlaceholderViewHolder() {
        super(null);
    }
}
