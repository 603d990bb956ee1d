package net.weltanex.belotescore.base;

/**
 * Marker of the views that a presenter drives.
 */
public interface BaseView {
}
