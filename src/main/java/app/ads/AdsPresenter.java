package app.ads;

/**
 * Listed in the application component, which has an inject method for it and fills in nothing.
 */
public final class AdsPresenter {
}
