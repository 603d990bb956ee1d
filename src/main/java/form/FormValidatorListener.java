package form;

/**
 * Told whether a form, or the part of it that just changed, is now valid.
 */
public interface FormValidatorListener {
    void onValidityChanged(boolean isValid);
}
