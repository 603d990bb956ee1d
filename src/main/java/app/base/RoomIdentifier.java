package app.base;

/********************************************************************************************
 * RoomIdentifier
 * <p>
 * Stellt die ID des Raums bereit, der synchronisiert werden soll.
 */
public interface RoomIdentifier {

    Integer getRoomId();
}
