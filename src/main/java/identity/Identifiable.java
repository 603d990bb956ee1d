package identity;

/**
 * Implementations expose an identifier typed as Object; compare ids with equals.
 */
public interface Identifiable {

    Object getId();
}
