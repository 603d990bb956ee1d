/*
 * Fragment base for screens without a presenter: the fragment serves as its own view and supplies
 * no lifecycle delegate, so ABaseFragment skips every presenter call.
 */
package net.weltanex.belotescore.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.component.ComponentMarker;

import app.helpers.ComponentHolder;

import net.weltanex.belotescore.base.PresenterBase;

public abstract class ASimpleBaseFragment<B extends ViewBinding> extends ABaseFragment<B, ComponentMarker> implements ComponentMarker {

    @Override
    public ComponentMarker createViewModel() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs a second time here, after ABaseFragment.onCreate has already injected
        // this instance.
        ComponentHolder.injector.inject(this);
    }

    @Override
    public PresenterBase getLifecycleDelegate() {
        return null;
    }
}
