package exception;

/**
 * Thrown when two players to merge took part in the same game or round.
 */
public final class DuplicatePlayerException extends RuntimeException {
}
