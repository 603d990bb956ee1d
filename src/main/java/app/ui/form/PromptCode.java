/*
 * Immutable pair of a string resource id and a numeric code. Note that the constructor takes the
 * resource id first.
 */
package app.ui.form;

public final class PromptCode {
    private final int code;
    private final int resourceId;

    public PromptCode(int resourceId, int code) {
        this.resourceId = resourceId;
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getResourceId() {
        return this.resourceId;
    }
}
