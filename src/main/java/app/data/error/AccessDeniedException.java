/*
 * Signals a refused join by access code; one shared instance exists.
 */
package app.data.error;

public final class AccessDeniedException extends Exception {
    public static final AccessDeniedException INSTANCE = new AccessDeniedException();

    private AccessDeniedException() {}
}
