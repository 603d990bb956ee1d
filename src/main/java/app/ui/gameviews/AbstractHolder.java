/*
 * Abstract subtype of PlaceholderViewHolder that adds no members of its own.
 */
package app.ui.gameviews;

public abstract class AbstractHolder extends PlaceholderViewHolder {
}
