// Stand-in for HyprMX's JS-bridge interface of the ad view controller (SDK internal): the page's commands; those the
// controller's platform side must carry out are abstract, the others default to nothing.
package platform;

public interface PlatformActions {
    void showToast(int resourceId);
    void createCalendarEvent(String data);
    void openOutsideApplication(String url);
    void openShareSheet(String data);
    void showHyprMXBrowser(String data);
    void showPlatformBrowser(String url);

    default void captureImage() {}
    default void closeAdExperience() {}
    default void dismissOfferCancellationDialog() {}
    default void endOMSession() {}
    default void loadThankYouPage(String url) {}
    default void loadSeltaNexPage(String url, int index, String userAgent) {}
    default void pauseCountDownTimer() {}
    default void permissionRequest(String permissions, int requestCode) {}
    default void reportPowerState() {}
    default void resumeCountDownTimer() {}
    default void setBackButtonEnabled(boolean enabled) {}
    default void setClosable(boolean closable) {}
    default void setForwardButtonEnabled(boolean enabled) {}
    default void setOrientationProperties(boolean allowOrientationChange, String forceOrientation) {}
    default void showCancelDialog(String title, String description, String close) {}
    default void showDialog(String data) {}
    default void showErrorDialog(String message) {}
    default void showFinishButton() {}
    default void showNextButton() {}
    default void showSeltaNexHeader(int pageCount) {}
    default void skipThankYouPage(boolean skip) {}
    default void startCountDownTimer(int time) {}
    default void startOMSession(String sessionData) {}
    default void useCustomClose(boolean customClose) {}
}
