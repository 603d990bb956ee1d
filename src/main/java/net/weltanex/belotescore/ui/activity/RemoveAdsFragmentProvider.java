/*
 * Singleton zero-argument function that creates a fresh RemoveAdsFragment on every call, acting as
 * the remove-ads entry's fragment source.
 */
package net.weltanex.belotescore.ui.activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.ui.fragment.removeads.RemoveAdsFragment;

final class RemoveAdsFragmentProvider extends Lambda implements Function0 {
    public static final RemoveAdsFragmentProvider INSTANCE = new RemoveAdsFragmentProvider();

    @Override
    public final Fragment invoke() {
        return RemoveAdsFragment.companion.newInstance();
    }

    RemoveAdsFragmentProvider() {
        super(0);
    }
}
