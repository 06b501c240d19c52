/*
 * Checks how a TextAppearance built from a platform style carries its size, color, letter spacing
 * and font family onto a TextPaint. Font loading reports back through a TypefaceResultCallback
 * that records each call into results. A font resource can be reported at once or later through
 * the main looper, so the async test must idle that looper before the failure entry appears.
 * Separate tests cover TypefaceWeightHelper's weight-adjusted typefaces, ThemeAttributes lookups
 * against a Material theme, and ApplyFontCallback. ApplyFontCallback forwards typefaces to a
 * TextRenderer and asks for a refresh only when the applied typeface changed.
 */
package textappearance;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import text.PaidEventHandler;
import text.TextRenderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Material text appearance loaded from a style and applied to a TextPaint. */
@RunWith(RobolectricTestRunner.class)
public class TextAppearanceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared log of callback calls in arrival order. Each test instance gets its own, so entries
     * never carry over between tests.
     */
    private final List<String> results = new ArrayList<>();
    private final TypefaceResultCallback recorder = new TypefaceResultCallback() {
        @Override
        public void onFontRetrieved(Typeface typeface, boolean sync) {
            // The sync flag goes into the entry, so a test can assert how the font was delivered.
            results.add("font sync=" + sync);
        }

        @Override
        public void onFontFailed(int reason) {
            // The reason code goes into the entry. The async test expects -3 for a resource that
            // is not a loadable font.
            results.add("failed " + reason);
        }
    };

    @Test
    public void styleIsReadAndAppliedToThePaint() {
        TextAppearance appearance = new TextAppearance(context, android.R.style.TextAppearance_Large);
        // The expected size is converted from 22 sp with the same display metrics, so the check
        // holds at any screen density.
        float expectedSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, context.getResources().getDisplayMetrics());
        assertEquals(expectedSize, appearance.textSize, 0.01f);
        assertNotNull(appearance.textColor);
        // The Large style sets no letter spacing, so updateDrawState must leave the paint's own
        // 0.3 as it was.
        assertFalse(appearance.hasLetterSpacing);

        TextPaint paint = new TextPaint();
        paint.setLetterSpacing(0.3f);
        appearance.updateDrawState(context, paint, recorder);

        // No font resource: the family fallback is applied and reported synchronously.
        assertEquals(List.of("font sync=true"), results);
        assertTrue(appearance.fontLoaded);
        assertEquals(expectedSize, paint.getTextSize(), 0.01f);
        assertEquals(appearance.textColor.getDefaultColor(), paint.getColor());
        // The unset letter spacing did not overwrite the value the paint already had.
        assertEquals(0.3f, paint.getLetterSpacing(), 0f);
        assertFalse(paint.isFakeBoldText());
    }

    @Test
    public void familyNameAndStyleSelectTheTypeface() {
        TextAppearance button = new TextAppearance(context, android.R.style.TextAppearance_Material_Button);
        assertEquals("sans-serif-medium", button.fontFamilyName);
        // Two calls return the same instance, so the typeface is built once and then reused.
        assertSame(button.loadTypeface(context), button.loadTypeface(context));
        TextAppearance bold = new TextAppearance(context, android.R.style.TextAppearance_DeviceDefault_Widget_ActionBar_Title);
        // ensureTypeface fills the typeface field without any callback.
        bold.ensureTypeface();
        assertNotNull(bold.typeface);
    }

    @Test
    public void unloadableFontResourcesReportTheirReasonAndUnknownOnesThrow() throws Exception {
        TextAppearance notAFont = new TextAppearance(context, android.R.style.TextAppearance_Small);
        // A string resource id is put in the font field, so loading finds a resource that exists
        // but is not a font.
        setFontResId(notAFont, android.R.string.ok);
        notAFont.loadTypefaceAsync(context, recorder);
        // The fallback is in place at once; the failure (-3, not a loadable font) arrives later on the main thread.
        assertNotNull(notAFont.typeface);
        assertFalse(notAFont.fontLoaded);
        // Runs the failure that was posted to the main thread. Before this, fontLoaded was still
        // false.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of("failed -3"), results);
        assertTrue(notAFont.fontLoaded);

        TextAppearance unknown = new TextAppearance(context, android.R.style.TextAppearance_Small);
        // An id with no resource behind it makes loadTypefaceAsync itself throw NotFoundException
        // on the calling thread.
        setFontResId(unknown, 0x7f7f0001);
        assertThrows(android.content.res.Resources.NotFoundException.class, () -> unknown.loadTypefaceAsync(context, recorder));
    }

    @Test
    public void weightAdjustmentMakesANewTypefaceOnlyWhenSet() {
        // (Robolectric's legacy typefaces keep no weight, so only the branch taken is seen here.)
        Configuration configuration = new Configuration();
        // A nonzero adjustment together with a typeface gives a new Typeface instance. A null
        // typeface, an undefined adjustment or an adjustment of 0 each give null.
        configuration.fontWeightAdjustment = 300;
        Typeface bold = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        Typeface adjusted = TypefaceWeightHelper.createWeightedTypeface(configuration, bold);
        assertNotNull(adjusted);
        assertTrue(adjusted != bold);
        assertNull(TypefaceWeightHelper.createWeightedTypeface(configuration, null));
        configuration.fontWeightAdjustment = Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED;
        assertNull(TypefaceWeightHelper.createWeightedTypeface(configuration, bold));
        configuration.fontWeightAdjustment = 0;
        assertNull(TypefaceWeightHelper.createWeightedTypeface(configuration, bold));
    }

    @Test
    public void themeAttributeLookups() {
        // Sets the theme on the shared application context, and the lookups below read their
        // attributes from it.
        context.setTheme(android.R.style.Theme_Material_Light);
        assertNotNull(ThemeAttributes.resolveAttribute2(android.R.attr.colorAccent, context));
        // With a default of true, asking for textColor, which holds a color and not a boolean,
        // returns true.
        assertTrue(ThemeAttributes.getBooleanAttribute(context, true, android.R.attr.textColor));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ThemeAttributes.getRequiredAttribute(context, android.R.attr.autofillHints, "Chip"));
        assertTrue(e.getMessage(), e.getMessage().startsWith("Chip requires a value for the "));
    }

    @Test
    public void applyFontCallbackRefreshesOnlyOnChangeAndStopsWhenDismissed() {
        List<String> calls = new ArrayList<>();
        TextRenderer renderer = new TextRenderer() {
            Typeface current;

            @Override
            public boolean applyTypeface(Typeface typeface) {
                calls.add("apply");
                // Reports a change only when the instance differs from the last one applied, and
                // that result decides whether the callback refreshes.
                boolean changed = typeface != current;
                current = typeface;
                return changed;
            }

            @Override
            public void refresh(boolean force) {
                calls.add("refresh " + force);
            }
        };
        ApplyFontCallback callback = new ApplyFontCallback(new PaidEventHandler(renderer), Typeface.MONOSPACE);
        // Trace: SERIF differs from nothing applied yet, giving apply and refresh false. The first
        // failure applies a typeface different from SERIF, giving apply and refresh again. The
        // second failure applies that same typeface, giving apply alone.
        callback.onFontRetrieved(Typeface.SERIF, false);
        callback.onFontFailed(-3);
        callback.onFontFailed(-3);
        // Once dismissed, a late font adds nothing to calls, neither apply nor refresh.
        callback.dismissed = true;
        callback.onFontRetrieved(Typeface.SANS_SERIF, false);
        assertEquals(List.of("apply", "refresh false", "apply", "refresh false", "apply"), calls);
    }

    private static void setFontResId(TextAppearance appearance, int id) throws Exception {
        // getField finds only public fields, so this works only while fontResId is public on
        // TextAppearance.
        Field field = TextAppearance.class.getField("fontResId");
        field.setAccessible(true);
        field.setInt(appearance, id);
    }
}
