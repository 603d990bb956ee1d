package ads.billing;

/**
 * Told once the ads SDK has finished initializing.
 */
public interface RoundInput {
    void onInitialized();
}
