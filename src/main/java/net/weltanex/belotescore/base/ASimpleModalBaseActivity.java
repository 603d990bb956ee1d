/*
 * Modal version of the simple activity base: it is its own view and has no presenter, and it keeps
 * AModalBaseActivity's slide-down exit and close-icon up button.
 */
package net.weltanex.belotescore.base;

import androidx.viewbinding.ViewBinding;

import app.component.ComponentMarker;

import net.weltanex.belotescore.base.PresenterBase;

public abstract class ASimpleModalBaseActivity<B extends ViewBinding> extends AModalBaseActivity<B, ComponentMarker> implements ComponentMarker {

    @Override
    public ComponentMarker createViewModel() {
        return this;
    }

    @Override
    public PresenterBase getLifecycleDelegate() {
        return null;
    }

}
