/*
 * Binds the contract selector's five SelectionButtons by resource id, looking them up in a fixed
 * order (garde, garde_contre, garde_sans, petite, prise) and throwing on the first one that is
 * absent. inflate adds the custom_contract_selector layout into parent and then binds parent
 * itself, so parent becomes the root that getRoot returns. Callers read the buttons straight from
 * the public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.weltanex.belotescore.ui.custom.button.SelectionButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.weltanex.tarotscore.R;

/**
 * Binds the five contract buttons. All five are required.
 */
public final class ContractSelectorBinding implements ViewBinding {
    private final View rootView;

    public final SelectionButton garde;

    public final SelectionButton gardeContre;

    public final SelectionButton gardeSans;

    public final SelectionButton petite;

    public final SelectionButton prise;

    private ContractSelectorBinding(View rootView, SelectionButton garde, SelectionButton gardeContre,
            SelectionButton gardeSans, SelectionButton petite, SelectionButton prise) {
        this.rootView = rootView;
        this.garde = garde;
        this.gardeContre = gardeContre;
        this.gardeSans = gardeSans;
        this.petite = petite;
        this.prise = prise;
    }

    public static ContractSelectorBinding bind(View view) {
        // id is reassigned before each lookup so that, after a failed lookup, the throw below
        // names the view that was missing; for example, if garde and garde_contre are found but
        // garde_sans is not, the message names garde_sans and the later lookups are never tried.
        int id;
        id = R.id.garde;
        SelectionButton garde = ViewBindings.findChildViewById(view, id);
        if (garde != null) {
            id = R.id.garde_contre;
            SelectionButton gardeContre = ViewBindings.findChildViewById(view, id);
            if (gardeContre != null) {
                id = R.id.garde_sans;
                SelectionButton gardeSans = ViewBindings.findChildViewById(view, id);
                if (gardeSans != null) {
                    id = R.id.petite;
                    SelectionButton petite = ViewBindings.findChildViewById(view, id);
                    if (petite != null) {
                        id = R.id.prise;
                        SelectionButton prise = ViewBindings.findChildViewById(view, id);
                        if (prise != null) {
                            return new ContractSelectorBinding(view, garde, gardeContre, gardeSans, petite, prise);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The layout is inflated into parent and parent is bound, so parent must not be null.
     */
    public static ContractSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent is both the inflate target and the view that is bound, so a null parent would
        // leave no root to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root this inflate overload attaches the layout's children to parent,
        // which is why parent, not a separate inflated view, is passed to bind.
        inflater.inflate(R.layout.custom_contract_selector, parent);
        return ContractSelectorBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
