/*
 * Contract for deciding whether ads are suppressed and for reloading them.
 */
package ads.billing;

public interface AdsGate {
    boolean isAdFree();

    public void refreshAds();
}
