/*
 * Checks that ImageLoaderHolder keeps one RealImageLoader in its static imageLoader field and
 * builds it on the application context, even when the first caller passes an activity. tearDown
 * clears the field so each test starts with no cached loader.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;

/** Coil's image-loader singleton. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderHolderTest {
    @After
    public void tearDown() {
        ImageLoaderHolder.imageLoader = null;
    }

    @Test
    public void oneLoaderOnTheApplicationContextServesEveryCaller() {
        Context activity = Robolectric.buildActivity(Activity.class).create().get();
        RealImageLoader loader = ImageLoaderHolder.getImageLoader(activity);

        assertSame(loader, ImageLoaderHolder.getImageLoader(RuntimeEnvironment.getApplication()));
        // The loader holds the application context, not the activity passed first.
        assertSame(RuntimeEnvironment.getApplication(), loader.context);
    }
}
