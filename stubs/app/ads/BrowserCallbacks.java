// Stand-in for the HyprMX SDK (ad service, not rebuilt): the in-ad browser's JS-bridge interface.
package app.ads;

public interface BrowserCallbacks {
    void captureImage();
    void closeBrowser();
    void createCalendarEvent(String data);
    void displayError(String message);
    void openOutsideApplication(String url);
    void openShareSheet(String data);
    void permissionRequest(String permissions, int requestCode);
    void setBackButtonEnabled(boolean enabled);
    void setForwardButtonEnabled(boolean enabled);
    void setHeader(String header);
    void showToast(int resourceId);
    void storePicture(String url);
    void webViewLoadStarted(String url);
}
