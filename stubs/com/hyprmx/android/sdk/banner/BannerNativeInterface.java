// Stand-in for the HyprMX SDK (ad service, not rebuilt): the banner's JS-bridge interface; commands other banners do not take default to nothing.
package com.hyprmx.android.sdk.banner;

public interface BannerNativeInterface {
    void adImpression();
    void loadAdFailed(String error);
    void loadAdSuccess();
    void onAdClicked();
    void hyprMXBrowserClosed();
    void finishOMSession();
    void startOMSession();
    void startVisibilityTracking(long interval, int percentage);
    void stopVisibilityTracking();
    void createCalendarEvent(String data);
    void openOutsideApplication(String url);
    void showHyprMXBrowser(String data);
    void showPlatformBrowser(String url);
    void storePicture(String url);
}
