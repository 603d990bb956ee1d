// Stand-in for the User Messaging Platform (com.google.android.ump.FormError), written for this project: the UMP
// SDK is not served here. No consent form is ever needed: consent is "not required" and ads may be requested.
package com.google.android.ump;

/** Why a consent request or form failed. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
