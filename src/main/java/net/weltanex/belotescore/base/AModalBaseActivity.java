/*
 * Modal activity base that sets the action bar's up button to a close icon, with its visibility
 * chosen by the subclass. After finish, it plays a slide-down exit while the next screen stays in
 * place.
 */
package net.weltanex.belotescore.base;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.viewbinding.ViewBinding;

import net.weltanex.tarotscore.R;

import net.weltanex.belotescore.base.BaseView;

public abstract class AModalBaseActivity<B extends ViewBinding, V extends BaseView> extends ABaseActivity<B, V> {

    private final void overrideExitTransition() {
        // The pending transition has to be set right after the finish call to apply to this exit.
        this.overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }

    @Override
    public void finish() {
        super.finish();
        this.overrideExitTransition();
    }

    public abstract boolean isHomeAsUpEnabled();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isHomeAsUpEnabled());
        }

        actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            // This replaces the default up arrow with a close icon, even when the up button is
            // hidden.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_close_24px);
        }
    }

    @Override
    public void supportFinishAfterTransition() {
        super.supportFinishAfterTransition();
        this.overrideExitTransition();
    }
}
