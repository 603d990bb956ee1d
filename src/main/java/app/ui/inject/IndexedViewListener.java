/*
 * Callback receiving a view together with its position when it is bound.
 */
package app.ui.inject;

import android.view.View;

public interface IndexedViewListener {
    void onViewBound(int index, View view);
}
