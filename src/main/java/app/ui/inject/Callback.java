/*
 * Single-method hook that hands back one result as an untyped object.
 */
package app.ui.inject;

public interface Callback {
    void onResult(Object value);
}
