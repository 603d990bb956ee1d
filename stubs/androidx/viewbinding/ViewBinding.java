// Stand-in for androidx.viewbinding (ViewBinding), written for this project: the artifact is not served here.
package androidx.viewbinding;

import android.view.View;

/** A generated binding class: it holds the views of one layout and gives its root view. */
public interface ViewBinding {
    View getRoot();
}
