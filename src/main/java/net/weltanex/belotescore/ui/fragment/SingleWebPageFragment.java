/*
 * Displays one web page in a WebView, with the address supplied by each subclass through getUrl.
 * inflateBinding creates the view binding, and onViewCreated then configures the WebView and
 * starts loading the page. The loading indicator stays on screen until the page reports full
 * progress, at which point the chrome client hides it. Dark rendering is forced only when the
 * WebView supports it and the current configuration is in night mode.
 */
package net.weltanex.belotescore.ui.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import app.ui.binding.FragmentSingleWebpageBinding;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.base.ASimpleBaseFragment;
import net.weltanex.tarotscore.R;

import org.jetbrains.annotations.NotNull;

import app.util2.FragmentUtilsKt;

public abstract class SingleWebPageFragment extends ASimpleBaseFragment<FragmentSingleWebpageBinding> {

  /**
   * Address loaded at the very end of onViewCreated, after the clients and settings are in place;
   * it is read once per view creation.
   */
  public abstract String getUrl();

  @NotNull
  @Override
  public FragmentSingleWebpageBinding inflateBinding(@NotNull LayoutInflater inflater, ViewGroup container) {
    // Passing false for attach leaves adding the root view to the container to the fragment
    // framework.
    FragmentSingleWebpageBinding binding = FragmentSingleWebpageBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return binding;
  }

  @Override
  public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    FragmentUtilsKt.setFragmentTitle(this, R.string.privacy_policy);

    FragmentSingleWebpageBinding binding = getBinding();

    // If the binding or its WebView is missing, nothing is configured and no page is loaded.
    if (binding != null) {
      WebView webView = binding.webView;
      if (webView != null) {
        WebSettings webSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "getSettings(...)");
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient makes link navigation stay inside this WebView instead of opening
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
          @Override
          public void onProgressChanged(@NotNull WebView view, int newProgress) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Progress runs from 0 to 100, and only the final report hides the indicator. The
            // binding is re-read and null-checked because this callback fires after onViewCreated
            // has returned.
            if (newProgress == 100) {
              FragmentSingleWebpageBinding binding2 = SingleWebPageFragment.this.getBinding();
              View webViewLoading = binding2 != null ? binding2.webViewLoading : null;
              if (webViewLoading != null) {
                webViewLoading.setVisibility(View.GONE);
              }
            }
          }
        });

        // Masking with UI_MODE_NIGHT_MASK keeps only the night bits, such as NIGHT_YES or
        // NIGHT_NO, whatever other mode flags are set.
        int nightMode = getResources().getConfiguration().uiMode &
            Configuration.UI_MODE_NIGHT_MASK;
        // Only force the dark rendering when the app runs in night mode
        if (WebViewFeature.isFeatureSupported("FORCE_DARK") && nightMode == Configuration.UI_MODE_NIGHT_YES) {
          WebSettingsCompat.setForceDark(webView.getSettings(),
              WebSettingsCompat.FORCE_DARK_ON);
        }
        // Loading is started last so that the chrome client set above receives the progress of
        // this load.
        webView.loadUrl(getUrl());
      }
    }
  }

}
