/*
 * Thrown when an invitation document is absent or maps to null.
 */
package app.data.error;

public final class MissingInvitationException extends Exception {
}
