/*
 * Single shared instance, thrown when no room matches an access code.
 */
package app.data.error;

public final class RoomNotFoundException extends Exception {
    public static final RoomNotFoundException INSTANCE = new RoomNotFoundException();

    private RoomNotFoundException() {}
}
