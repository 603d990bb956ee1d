// Stand-in for androidx.viewbinding (ViewBindings), written for this project: the artifact is not served here.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Helpers used by generated binding classes. */
public class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Looks for a view with the given id among the children of rootView (and their descendants),
     * not rootView itself. Returns null when rootView is not a ViewGroup or nothing matches.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
