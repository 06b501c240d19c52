/*
 * Checks that a footer presenter, built from options, a view and URL and navigation presenters,
 * sets up the view when it is constructed and routes taps onward. Construction links the view back
 * to the presenter and copies visibility, minimum height, navigation, text and background color
 * from the options into the view. Later calls that enable a navigation direction or set visibility
 * update that same view. Taps come either through the presenter or through click listeners keyed
 * by index, and all of them end in the shared taps list, whose order records the order of
 * forwarding.
 */
package footer;

import com.hyprmx.android.sdk.footer.FooterContract;
import com.hyprmx.android.sdk.footer.FooterFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** HyprMX's browser footer presenter (the SDK's fragment and presenters are played by stand-ins). */
@RunWith(RobolectricTestRunner.class)
public class FooterPresenterTest {
    /**
     * Shared log that both presenters below append to; each test asserts on its ordered contents.
     */
    private final List<String> taps = new ArrayList<>();
    /**
     * Single-method URL presenter written as a lambda; the "url " prefix keeps URL taps apart from
     * navigation taps in the log.
     */
    private final FooterContract.URLPresenter urls = url -> taps.add("url " + url);
    private final FooterContract.NavigationPresenter navigation = new FooterContract.NavigationPresenter() {
        @Override public void didTapBack() { taps.add("back"); }
        @Override public void didTapForward() { taps.add("forward"); }
        @Override public void didTapIcon(int index) { taps.add("icon " + index); }
    };

    @Test
    public void optionsSetUpTheViewAndTapsAreForwarded() {
        FooterFragment view = new FooterFragment();
        // The padded text is kept unchanged, while the blank case below shows that whitespace-only
        // text is dropped. The color string "#FF0000" becomes the int 0xFFFF0000, which is the RGB
        // value with full alpha added.
        FooterOptions options = new FooterOptions("  Visit  ", "#FF0000", 48, null, null, 32);
        FooterPresenter presenter = new FooterPresenter(urls, navigation, options, view, true, null);

        assertSame(presenter, view.presenter);
        assertTrue(view.visible);
        assertEquals(48, view.minimumHeight);
        assertTrue(view.navigationEnabled);
        assertEquals("  Visit  ", view.text);
        assertEquals(0xFFFF0000, view.backgroundColor);

        presenter.didTapURL("https://example.test/");
        // The listener index picks the direction: 0 forwards a back tap and 1 a forward tap, as
        // the expected log shows.
        new FooterClickListener(view, 0).onClick(null);
        new FooterClickListener(view, 1).onClick(null);
        presenter.didTapIcon(1);
        // Entries appear in call order: the URL tap, then the two listener clicks, then the direct
        // icon tap.
        assertEquals(List.of("url https://example.test/", "back", "forward", "icon 1"), taps);
    }

    @Test
    public void visibilityFollowsTextOnlyWithoutNavigationThenTheBackIcon() {
        FooterFragment defaults = new FooterFragment();
        new FooterPresenter(urls, navigation, FooterOptions.DEFAULT, defaults, false, null);
        // DEFAULT enables navigation but has no text, so the footer stays hidden and its text
        // stays null.
        assertTrue(FooterOptions.DEFAULT.navigationEnabled);
        assertFalse(defaults.visible);
        assertNull(defaults.text);

        // With navigation on, text alone keeps the footer hidden but is still shown; a forward icon alone does not count.
        FooterFragment textOnly = new FooterFragment();
        new FooterPresenter(urls, navigation, new FooterOptions("Hi", null, 0, null, new FooterIcon("f.png", 0, 0, "fwd"), 0), textOnly, false, null);
        assertFalse(textOnly.visible);
        assertEquals("Hi", textOnly.text);

        FooterFragment blank = new FooterFragment();
        // Whitespace-only text counts as absent: the text stays null and the footer stays hidden
        // even with a minimum height set.
        new FooterPresenter(urls, navigation, new FooterOptions("   ", null, 0, null, null, 32), blank, false, null);
        assertFalse(blank.visible);
        assertNull(blank.text);
    }

    @Test
    public void enablingNavigationForcesTheFooterVisible() {
        FooterFragment view = new FooterFragment();
        FooterPresenter presenter = new FooterPresenter(urls, navigation, FooterOptions.DEFAULT, view, false, null);
        // Disabling a direction on a hidden footer leaves it hidden; only enabling one turns it
        // visible.
        presenter.enableForwardNavigation(false);
        assertFalse(view.visible);
        presenter.enableBackwardNavigation(true);
        assertTrue(view.visible);
        assertTrue(view.backEnabled);
        // Once shown, the footer stays visible when a direction is later disabled; only
        // setVisible(false) hides it again.
        presenter.enableForwardNavigation(false);
        assertTrue(view.visible);
        assertFalse(view.forwardEnabled);
        presenter.setVisible(false);
        assertFalse(view.visible);
    }
}
