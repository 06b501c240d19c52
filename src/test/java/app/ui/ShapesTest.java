/*
 * Checks shape value types and two message callbacks under Robolectric. It covers corner sizes
 * that add an offset to a wrapped size, the path output of the arc edge treatment, drawable state
 * shared between drawables, and how the handlers answer particular messages. The 100 by 50 bounds
 * are the only object shared by the tests.
 */
package app.ui;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ui2.AsyncMessageCallback;
import app.ui2.MainHandlerCallback;
import app.ui2.ResourceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ShapesTest {
    final RectF bounds = new RectF(0, 0, 100, 50);

    @Test
    public void cornerSizesAndTreatment() {
        FixedCornerSize four = new FixedCornerSize(4f);
        // Nesting flattens: the outer offset of 2 and the inner 3 combine into one offset of 5
        // around four. The size is therefore 4 + 5 = 9, and the nested object equals and hashes
        // like a single OffsetCornerSize(5, 4).
        OffsetCornerSize nested = new OffsetCornerSize(2f, new OffsetCornerSize(3f, four));
        assertSame(four, nested.wrapped);
        assertEquals(5f, nested.offset, 0f);
        assertEquals(9f, nested.getCornerSize(bounds), 0f);
        assertEquals(new OffsetCornerSize(5f, new FixedCornerSize(4f)), nested);
        assertEquals(new OffsetCornerSize(5f, four).hashCode(), nested.hashCode());
        // Sizes clamp at zero: 4 - 6 would be -2 and is reported as 0.
        assertEquals(0f, new OffsetCornerSize(-6f, four).getCornerSize(bounds), 0f);
        // FixedCornerSize compares by its value, so sizes of 4 and 5 differ.
        assertNotEquals(new FixedCornerSize(4f), new FixedCornerSize(5f));

        CornerPath path = new CornerPath();
        // With 0.5 and 10, the test expects the path to start at y 5, half of 10, and to end at
        // (5, 0).
        new ArcEdgeTreatment().u(path, 0.5f, 10f);
        assertEquals(5f, path.startY, 0f);
        assertEquals(5f, path.endX, 1e-5f);
        assertEquals(0f, path.endY, 1e-5f);
    }

    @Test
    public void drawableStateIsSharedButPaddingCopied() {
        ShapeModel model = new ShapeModel();
        ShapeState state = new ShapeState(model);
        assertEquals(255, state.alpha);
        state.padding = new Rect(1, 2, 3, 4);
        state.alpha = 7;
        // The copy constructor shares the shape model and copies alpha, but gives the copy its own
        // padding Rect with equal values.
        ShapeState copy = new ShapeState(state);
        assertSame(model, copy.shapeModel);
        assertEquals(7, copy.alpha);
        assertEquals(state.padding, copy.padding);
        assertNotSame(state.padding, copy.padding);

        ShapedDrawable first = (ShapedDrawable) state.newDrawable();
        ShapedDrawable second = (ShapedDrawable) state.newDrawable();
        // Drawables made from one state share that state object, and a new drawable starts dirty.
        assertSame(first.state, second.state);
        assertTrue(first.dirty);
    }

    @Test
    public void snackbarHandlers() {
        ResourceHolder holder = new ResourceHolder(0);
        Message shown = Message.obtain(new Handler(Looper.getMainLooper()), 0, new Object());
        // MainHandlerCallback answers false both for what 0 carrying an object and for an unknown
        // what of 5.
        assertFalse(new MainHandlerCallback(holder).handleMessage(shown));
        assertFalse(new MainHandlerCallback(holder).handleMessage(Message.obtain(null, 5)));
        assertFalse(new AsyncMessageCallback().handleMessage(Message.obtain(null, 1, "x")));
        try {
            // AsyncMessageCallback with what 0 needs the message object and throws
            // NullPointerException without it. What 1 with an object is answered false.
            new AsyncMessageCallback().handleMessage(Message.obtain(null, 0));
            fail("a message without its object is refused");
        } catch (NullPointerException expected) {
        }

        Object instance = new Object();
        assertSame(instance, ResourceHolder.of(instance).get());
        try {
            // of rejects null with the exact message checked below.
            ResourceHolder.of(null);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("instance cannot be null", expected.getMessage());
        }
    }
}
