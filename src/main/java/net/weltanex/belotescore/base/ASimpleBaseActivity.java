/*
 * Activity base for screens without a presenter. The activity serves as its own view, and
 * getLifecycleDelegate returns null, so ABaseActivity forwards no lifecycle calls.
 */
package net.weltanex.belotescore.base;

import androidx.viewbinding.ViewBinding;

import app.component.ComponentMarker;

import net.weltanex.belotescore.base.PresenterBase;

public abstract class ASimpleBaseActivity<B extends ViewBinding> extends ABaseActivity<B, ComponentMarker> implements ComponentMarker {

    @Override
    public ComponentMarker createViewModel() {
        return this;
    }

    @Override
    public PresenterBase getLifecycleDelegate() {
        return null;
    }

}
