/*
 * Callbacks an interstitial ad source reports for load, failure, display, click, dismissal and
 * paid revenue.
 */
package app.ads2;

public interface InterstitialListener {
    void onInterstitialLoaded();
    void onInterstitialFailed();
    void onInterstitialShown();
    void onInterstitialClicked();
    void onInterstitialDismissed(boolean isFr);
    void onAdRevenuePaid(double value);
}
