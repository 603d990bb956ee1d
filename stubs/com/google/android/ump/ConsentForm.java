// Stand-in for the User Messaging Platform (com.google.android.ump.ConsentForm), written for this project: the UMP
// SDK is not served here. No consent form is ever needed: consent is "not required" and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

/** A consent form. */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
