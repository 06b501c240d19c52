/*
 * Connects a footer view to a URL presenter and a navigation presenter. The constructor registers
 * itself with the view, then copies visibility, minimum height, the navigation flag, text and
 * background color from the options to the view. It also launches one FooterIconTask for each icon
 * whose width and height are both positive. Tap callbacks go to the matching presenter through the
 * fields declared as Object, which are cast on every call. The enable calls show the footer when
 * they turn navigation on. The scope's coroutine context is the job field combined with the main
 * dispatcher.
 */
package footer;

import com.hyprmx.android.sdk.footer.FooterContract;
import com.hyprmx.android.sdk.footer.FooterFragment;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.util.CompareUtils;

import io.bidmachine.media3.common.util.f;

public final class FooterPresenter implements FooterContract.Presenter, CoroutineScope {
    public final Object navigationPresenter;
    public final f handler;
    public final CompletableJob job = CoroutineBuilders.createJob();
    public final Object urlPresenter;
    public final FooterFragment view;

    public FooterPresenter(FooterContract.URLPresenter urlPresenter, FooterContract.NavigationPresenter navigationPresenter, FooterOptions options, FooterFragment view, boolean logScreenTrigger, f handler) {
        FooterIcon footerIcon = options.backIcon;
        String text = options.text;
        this.urlPresenter = urlPresenter;
        this.navigationPresenter = navigationPresenter;
        this.view = view;
        this.handler = handler;
        view.setPresenter((Object) this);
        // Visible when it has text to show (unless the options flag is set) or a back icon.
        boolean visible = false;
        // For example, with navigationEnabled false, the text "  Hi " trims to "Hi" and makes the
        // footer visible, while "   " trims to empty. With navigationEnabled true the text is
        // ignored. In both cases the back icon can still make the footer visible, but the forward
        // icon never affects the starting visibility.
        if (!options.navigationEnabled) {
            String trimmed = text != null ? StringsKt.trim((CharSequence) text).toString() : null;
            visible = trimmed != null && trimmed.length() != 0;
        }
        if (!visible) {
            visible = footerIcon != null;
        }
        view.setVisible(visible);
        view.setMinimumHeight(options.minHeight);
        // This uses the logScreenTrigger argument, not options.navigationEnabled.
        view.enableNavigation(logScreenTrigger);
        // The text is stored untrimmed once it passes the blank check. Null or blank text leaves
        // the view's text as it is.
        if (text != null && StringsKt.trim((CharSequence) text).toString().length() > 0) {
            view.setText(text);
        }
        String backgroundColor = options.backgroundColor;
        // A null color leaves the view's background untouched.
        if (backgroundColor != null) {
            view.setBackgroundColor(CompareUtils.parseColor(backgroundColor));
        }
        // An icon with zero or negative width or height is skipped. The back icon's task gets 0 as
        // its last argument and the forward icon's gets 1.
        if (footerIcon != null && footerIcon.height > 0 && footerIcon.width > 0) {
            CoroutineBuilders.launch(this, null, null, new FooterIconTask(this, footerIcon, null, 0), 3);
        }
        FooterIcon footerIcon2 = options.forwardIcon;
        if (footerIcon2 != null && footerIcon2.height > 0 && footerIcon2.width > 0) {
            CoroutineBuilders.launch(this, null, null, new FooterIconTask(this, footerIcon2, null, 1), 3);
        }
    }

    @Override
    public final void didTapBack() {
        ((FooterContract.NavigationPresenter) this.navigationPresenter).didTapBack();
    }

    @Override
    public final void didTapForward() {
        ((FooterContract.NavigationPresenter) this.navigationPresenter).didTapForward();
    }

    @Override
    public final void didTapIcon(int index) {
        ((FooterContract.NavigationPresenter) this.navigationPresenter).didTapIcon(index);
    }

    @Override
    public final void didTapURL(String url) {
        ((FooterContract.URLPresenter) this.urlPresenter).didTapURL(url);
    }

    @Override
    public final void enableBackwardNavigation(boolean enabled) {
        FooterContract.View view = this.view;
        // Enabling forces the footer visible, but disabling does not hide it. The view only turns
        // off the back control.
        if (enabled) {
            view.setVisible(true);
        }
        view.enableBackNavigation(enabled);
    }

    @Override
    public final void enableForwardNavigation(boolean enabled) {
        FooterContract.View view = this.view;
        // This mirrors enableBackwardNavigation: turning forward navigation on shows the footer,
        // and turning it off leaves visibility as it is.
        if (enabled) {
            view.setVisible(true);
        }
        view.enableForwardNavigation(enabled);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Reading the default dispatcher makes sure its holder is initialized.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher uiDispatcher = Dispatchers.getMain();
        return this.job.plus(uiDispatcher);
    }

    @Override
    public final void setVisible(boolean visible) {
        this.view.setVisible(visible);
    }
}
