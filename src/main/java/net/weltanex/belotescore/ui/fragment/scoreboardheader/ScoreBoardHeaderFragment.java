/*
 * A scoreboard header fragment whose lifecycle follows an injected ScoreBoardHeaderComponent, with
 * the fragment itself acting as the builder view model. Once its view exists, the add button is
 * wired to look up the modal round fragment in the parent fragment manager. When that fragment is
 * present, it is refreshed with the "none" refresh state.
 */
package net.weltanex.belotescore.ui.fragment.scoreboardheader;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import databinding.ScoreBoardHeaderBinding;
import app.di.ScoreBoardHeaderComponent;
import app.di.ScoreBoardHeaderComponentBuilder;
import app.tarot.RefreshState;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.ui.fragment.newround.RoundFragment;

import net.weltanex.belotescore.base.PresenterBase;

public final class ScoreBoardHeaderFragment extends ATarotScoreBoardHeaderFragment<ScoreBoardHeaderComponent, ScoreBoardHeaderComponentBuilder> implements ScoreBoardHeaderComponentBuilder {
    @Inject
    public ScoreBoardHeaderComponent presenter;

    /**
     * The modal is found by the "MODAL_ROUND_FRAGMENT" tag. If no fragment has that tag, or it is
     * not a RoundFragment, the click does nothing.
     */
    private static final void onAddClick(ScoreBoardHeaderFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Fragment modal = fragment.getParentFragmentManager().findFragmentByTag("MODAL_ROUND_FRAGMENT");
        RoundFragment roundFragment;
        if (modal instanceof RoundFragment) {
            roundFragment = (RoundFragment) modal;
        } else {
            roundFragment = null;
        }

        if (roundFragment != null) {
            roundFragment.refresh(RefreshState.Companion.getNone());
        }

    }


    @Override
    public PresenterBase getLifecycleDelegate() {
        return this.getPresenter();
    }

    @Override
    public ScoreBoardHeaderComponentBuilder createViewModel() {
        return (ScoreBoardHeaderComponentBuilder)this;
    }

    /**
     * Throws UninitializedPropertyAccessException when the presenter is read before injection has
     * set it.
     */
    public ScoreBoardHeaderComponent getPresenter() {
        ScoreBoardHeaderComponent presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The listener is attached only when the binding and its add button exist. The click
        // handler receives this fragment explicitly through the static helper.
        ScoreBoardHeaderBinding binding = this.getBinding();
        if (binding != null) {
            View addButton = binding.addButton;
            if (addButton != null) {
                ScoreBoardHeaderFragment fragment = this;
                addButton.setOnClickListener(clicked -> onAddClick(fragment, clicked));
            }
        }
    }
}
