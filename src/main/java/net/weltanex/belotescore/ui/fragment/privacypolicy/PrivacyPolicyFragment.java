/*
 * A web page screen whose address is the privacy_app_link string resource, handed to the
 * SingleWebPageFragment base through getUrl; the companion's newInstance just builds a plain
 * instance.
 */
package net.weltanex.belotescore.ui.fragment.privacypolicy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.ui.fragment.SingleWebPageFragment;
import net.weltanex.tarotscore.R;

public final class PrivacyPolicyFragment extends SingleWebPageFragment {

    public static final Companion companion = new Companion(null);

    @Override
    public String getUrl() {
        // Reads resources, so it works only while the fragment is attached to a context.
        String url = this.getResources().getString(R.string.privacy_app_link);
        Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
        return url;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final PrivacyPolicyFragment newInstance() {
            return new PrivacyPolicyFragment();
        }
    }
}
