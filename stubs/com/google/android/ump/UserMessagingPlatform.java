// Stand-in for the User Messaging Platform (com.google.android.ump.UserMessagingPlatform), written for this project: the UMP
// SDK is not served here. No consent form is ever needed: consent is "not required" and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Entry point: the consent information and the consent form. Callbacks come on the main thread. */
public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation() {
                private int status = ConsentStatus.UNKNOWN;

                @Override
                public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                     OnConsentInfoUpdateSuccessListener onSuccess,
                                                     OnConsentInfoUpdateFailureListener onFailure) {
                    status = ConsentStatus.NOT_REQUIRED;
                    post(onSuccess::onConsentInfoUpdateSuccess);
                }

                @Override
                public int getConsentStatus() {
                    return status;
                }

                @Override
                public boolean canRequestAds() {
                    return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
                }

                @Override
                public boolean isConsentFormAvailable() {
                    return false;
                }

                @Override
                public void reset() {
                    status = ConsentStatus.UNKNOWN;
                }
            };
        }
        return consentInformation;
    }

    /** No form is required, so the listener hears a dismissal with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        post(() -> onConsentFormDismissedListener.onConsentFormDismissed(null));
    }

    /** There is no form to load. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
                                       OnConsentFormLoadFailureListener failureListener) {
        post(() -> failureListener.onConsentFormLoadFailure(new FormError(3, "No available form can be built.")));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
