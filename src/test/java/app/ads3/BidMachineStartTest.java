/*
 * Runs AdTaskCoroutine bodies to completion inside runBlocking against one controller whose
 * element map each test fills by name. Each test passes either a group name, to start an element,
 * or a click callback, to simulate a click. A failure is not thrown; it is appended as a message
 * to the controller's error list, and the tests compare that list in call order.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;

import io.bidmachine.rendering.internal.controller.c0;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BidMachine element start and click through AdTaskCoroutine 3 and 2. */
@RunWith(RobolectricTestRunner.class)
public class BidMachineStartTest {
    private final c0 controller = new c0();

    private static void run(Function2 body) throws InterruptedException {
        // runBlocking waits for the body to finish, so the assertions see all of its effects.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    @Test
    public void startRunsTheElementWithItsGroup() throws Exception {
        List<String> started = new ArrayList<>();
        // A method reference stands in for the element, so starting it records the group it was
        // started with.
        controller.elements.put("video", (io.bidmachine.rendering.internal.s_2) started::add);
        run((s, c) -> new AdTaskCoroutine(controller, "video", null, "main").invoke(s, c));
        assertEquals(List.of("main"), started);
    }

    @Test
    public void startReportsAMissingOrUnstartableElement() throws Exception {
        controller.elements.put("label", "text");
        run((s, c) -> new AdTaskCoroutine(controller, "nothing", null, "main").invoke(s, c));
        run((s, c) -> new AdTaskCoroutine(controller, "label", null, "main").invoke(s, c));
        // A missing name and a value that is not Startable give different messages, both recorded
        // in call order.
        assertEquals(List.of("start: no element nothing", "start: label is not Startable"), controller.errors);
    }

    @Test
    public void simulateClickClicksOnlyAdElements() throws Exception {
        io.bidmachine.rendering.internal.adform.a_2 form = new io.bidmachine.rendering.internal.adform.a_2();
        List<String> callbacks = new ArrayList<>();
        controller.elements.put("ad", form);
        controller.elements.put("label", "text");
        run((s, c) -> new AdTaskCoroutine(controller, "ad", null, (io.bidmachine.iab.utils.i_2) () -> callbacks.add("clicked")).invoke(s, c));
        run((s, c) -> new AdTaskCoroutine(controller, "label", null, (io.bidmachine.iab.utils.i_2) () -> callbacks.add("clicked")).invoke(s, c));
        // Only the ad element is clicked, once, and the callback fires for that element alone.
        assertEquals(1, form.clicks);
        assertEquals(List.of("clicked"), callbacks);
        // The non-ad element produces an error message instead of a click.
        assertEquals(List.of("simulateClick: label is not AdElement"), controller.errors);
    }
}
