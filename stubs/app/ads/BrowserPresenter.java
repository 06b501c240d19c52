// Stand-in for the HyprMX SDK (ad service, not rebuilt): the in-ad browser's presenter; it keeps what the page asked for, in order.
package app.ads;

import com.hyprmx.android.sdk.overlay.HyprMXBrowserActivity;
import java.util.ArrayList;
import java.util.List;
import scope.ContextHolder;

public class BrowserPresenter implements CtrlController {
    public final ContextHolder contextHolder;
    public HyprMXBrowserActivity activity;
    public final List<String> actions = new ArrayList<>();

    public BrowserPresenter(ContextHolder contextHolder) { this.contextHolder = contextHolder; }

    @Override
    public void applyFlag(boolean enabled) { actions.add("back:" + enabled); }

    @Override
    public void applyFlag(boolean enabled, int kind) { actions.add("forward:" + enabled); }

    @Override
    public void dispatchAction(String data, int kind) { actions.add(kind + ":" + data); }

    @Override
    public void handleAction(String url) { actions.add("storePicture:" + url); }

    public void captureImage() { actions.add("captureImage"); }

    public void closeBrowser() { actions.add("closeBrowser"); }
}
