// Stand-in for the HyprMX SDK (ad service, not rebuilt): the controller of the multi-page ad with its header (count-down, close button).
package com.hyprmx.android.sdk.activity;

import android.app.Activity;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class HyprMXSeltaNexViewController extends HyprMXBaseViewController {
    /** Seconds left on the count-down. */
    public int J;
    /** The running count-down. */
    public Job I;
    public final HeaderPresenter E = new HeaderPresenter();
    public boolean closeShown;

    public HyprMXSeltaNexViewController(Activity activity, CoroutineScope scope, platform.PlatformActions actions) { super(activity, scope, actions); }

    public void H(boolean showCloseButton) { closeShown = showCloseButton; }

    public static class HeaderPresenter {
        public final Header view = new Header();
        public final HeaderConfig config = new HeaderConfig();
    }

    public static class HeaderConfig {
        public String countDownFormat = "%s";
        public String closeButtonColor = "#FFFFFF";
    }

    /** The header's visible parts. */
    public static class Header {
        public String countDown, title;
        public Integer closeButtonColor;
        public boolean countDownShown = true, finishShown = true, nextShown = true, spinnerShown = true, pageCountShown = true;
        public void hideCountDown() { countDownShown = false; }
        public void hideFinishButton() { finishShown = false; }
        public void hideNextButton() { nextShown = false; }
        public void hideProgressSpinner() { spinnerShown = false; }
        public void hidePageCount() { pageCountShown = false; }
        public void setCountDown(String text) { countDown = text; }
        public void setTitleText(String text) { title = text; }
        public void showCloseButton(int color) { closeButtonColor = color; }
    }
}
