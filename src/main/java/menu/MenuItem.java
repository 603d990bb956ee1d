/*
 * Holds one drawer entry as immutable values. visibility takes a context and the purchase status
 * manager and answers whether the entry is shown. fragmentFactory and action may each be null. The
 * second constructor is the default-argument form: it fills the skipped values from its mask, then
 * delegates to the first.
 */
package menu;

import android.content.Context;

import androidx.fragment.app.Fragment;

import ads.billing.PurchaseStatusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One entry of the navigation drawer: a stable id, the fragment tag, the title and icon, a
 * visibility check, and a fragment to show and/or an action to run when it is picked.
 */
public final class MenuItem {
    private final long id;
    private final String tag;
    private final int title;
    private final int icon;
    /**
     * Returns whether the entry is visible for the given context and purchase status.
     */
    private final Function2<Context, PurchaseStatusManager, Boolean> visibility;
    private final Function0<Fragment> fragmentFactory;
    private final Function1<Context, Unit> action;

    public MenuItem(long id, String tag, int title, int icon,
                    Function2<Context, PurchaseStatusManager, Boolean> visibility,
                    Function0<Fragment> fragmentFactory, Function1<Context, Unit> action) {
        // Only tag and visibility are checked here, and either one being null makes this throw.
        // Null fragmentFactory and action are accepted.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        this.id = id;
        this.tag = tag;
        this.title = title;
        this.icon = icon;
        this.visibility = visibility;
        this.fragmentFactory = fragmentFactory;
        this.action = action;
    }

    /**
     * Mask bits pick defaults: 16 makes the entry always visible, 32 leaves it without fragment and
     * 64 without action.
     */
    public MenuItem(long id, String tag, int title, int icon,
                    Function2<Context, PurchaseStatusManager, Boolean> visibility,
                    Function0<Fragment> fragmentFactory, Function1<Context, Unit> action,
                    int mask, DefaultConstructorMarker marker) {
        // Each default follows its own bit. For example, a mask of 48 (16 + 32) gives an
        // always-true visibility and no fragment, while the passed action is kept. With bit 16
        // set, a null visibility argument is allowed, since it is replaced before the null check.
        this(id, tag, title, icon,
                (mask & 16) != 0 ? (Function2<Context, PurchaseStatusManager, Boolean>) (context, purchaseStatusManager) -> Boolean.TRUE : visibility,
                (mask & 32) != 0 ? null : fragmentFactory,
                (mask & 64) != 0 ? null : action);
    }

    public final long getId() {
        return this.id;
    }

    public final String getTag() {
        return this.tag;
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final Function2<Context, PurchaseStatusManager, Boolean> getVisibility() {
        return this.visibility;
    }

    public final Function0<Fragment> getFragmentFactory() {
        return this.fragmentFactory;
    }

    public final Function1<Context, Unit> getAction() {
        return this.action;
    }
}
