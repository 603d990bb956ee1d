package identity;

/**
 * Implementations expose an identifier typed as T (Object when raw); compare ids with equals.
 */
public interface Identifiable<T> {

    T getId();
}
