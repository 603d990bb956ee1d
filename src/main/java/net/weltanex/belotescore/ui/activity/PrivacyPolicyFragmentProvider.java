/*
 * Singleton zero-argument function that creates a new PrivacyPolicyFragment through its companion
 * on each call, used by the privacy-policy menu entry.
 */
package net.weltanex.belotescore.ui.activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.ui.fragment.privacypolicy.PrivacyPolicyFragment;

final class PrivacyPolicyFragmentProvider extends Lambda implements Function0 {
    public static final PrivacyPolicyFragmentProvider INSTANCE = new PrivacyPolicyFragmentProvider();

    @Override
    public final Fragment invoke() {
        return PrivacyPolicyFragment.companion.newInstance();
    }

    PrivacyPolicyFragmentProvider() {
        super(0);
    }
}
