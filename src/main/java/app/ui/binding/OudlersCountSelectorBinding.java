/*
 * Binds a selector made of four SelectionButtons, one for each oudler count from none to three.
 * inflate places the layout's buttons inside a required parent and binds that parent as the root.
 * bind looks the buttons up in the order none, one, three, two and throws on the first missing
 * one. This order decides which ID the error message reports.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.weltanex.belotescore.ui.custom.button.SelectionButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.weltanex.tarotscore.R;

public final class OudlersCountSelectorBinding implements ViewBinding {
    /**
     * The parent or existing view the buttons were found under, returned unchanged by getRoot.
     */
    private final View rootView;

    public final SelectionButton noOudlers;

    public final SelectionButton oneOudler;

    public final SelectionButton threeOudler;

    public final SelectionButton twoOudler;

    private OudlersCountSelectorBinding(View rootView, SelectionButton noOudlers,
            SelectionButton oneOudler, SelectionButton threeOudler, SelectionButton twoOudler) {
        this.rootView = rootView;
        this.noOudlers = noOudlers;
        this.oneOudler = oneOudler;
        this.threeOudler = threeOudler;
        this.twoOudler = twoOudler;
    }

    public static OudlersCountSelectorBinding bind(View view) {
        int id;
        // The lookups run in a fixed order: no_oudlers, one_oudler, three_oudler, two_oudler. If
        // both one_oudler and two_oudler are missing, the error names one_oudler.
        id = R.id.no_oudlers;
        SelectionButton noOudlers = ViewBindings.findChildViewById(view, id);
        if (noOudlers != null) {
            id = R.id.one_oudler;
            SelectionButton oneOudler = ViewBindings.findChildViewById(view, id);
            if (oneOudler != null) {
                id = R.id.three_oudler;
                SelectionButton threeOudler = ViewBindings.findChildViewById(view, id);
                if (threeOudler != null) {
                    id = R.id.two_oudler;
                    SelectionButton twoOudler = ViewBindings.findChildViewById(view, id);
                    if (twoOudler != null) {
                        return new OudlersCountSelectorBinding(view, noOudlers, oneOudler, threeOudler, twoOudler);
                    }
                }
            }
        }
        // id still holds the ID whose lookup returned null, so its resource name goes into the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static OudlersCountSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent must be non-null because it receives the inflated buttons and is bound as the
        // root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the buttons to parent; the returned view is ignored and parent is bound
        // instead.
        inflater.inflate(R.layout.custom_oudlers_count_selector, parent);
        return OudlersCountSelectorBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
