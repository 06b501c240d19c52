/*
 * Drives MultiValueStore through its int, Object and AdProcessCallback constructors, and each one
 * selects a different role for the same class. The Store subclass records the first and last hooks
 * in a list. Its validators reject names with spaces and values with newlines, which shows when
 * the base class calls them. Header tests cover case-insensitive lookup, bulk appends and
 * rejection. The membership test counts hook calls, and the callback test checks forwarding to the
 * SDK callback and removal of forms from a c0 controller's o set.
 */
package app.flv;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.rendering.internal.controller.c0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** MultiValueStore's roles: string multimap with validation, identity membership, BidMachine callbacks. */
@RunWith(RobolectricTestRunner.class)
public class MultiValueStoreTest {
    /**
     * Test double: the first and last hooks append to hooks, the other hooks do nothing, and the
     * validators throw so the rejection paths can be reached.
     */
    static class Store extends MultiValueStore {
        final List<String> hooks = new ArrayList<>();
        Store(int kind) { super(kind); }
        Store(Object value) { super(value); }
        Store(AdProcessCallback callback) { super(callback); }
        @Override public void onFirstItemAdded() { hooks.add("first"); }
        @Override public void onLastItemRemoved() { hooks.add("last"); }
        @Override public void onValueChanged(String str) { }
        @Override public void onReset() { }
        @Override public void validateName(String name) { if (name.contains(" ")) throw new IllegalArgumentException("bad name: " + name); }
        @Override public void validateValue(String value) { if (value.contains("\n")) throw new IllegalArgumentException("bad value"); }
    }

    @Test
    public void headersKeepEveryValueUnderACaseInsensitiveName() {
        Store headers = new Store(0);
        assertTrue(headers.isEmpty());
        // Both appends land under one entry because names compare without case, and the values
        // keep insertion order.
        headers.append("Accept", "text/html");
        headers.append("ACCEPT", "application/json");
        // c takes the values first and the name second, and adds both under Accept-Encoding.
        headers.c(Arrays.asList("gzip", "br"), "Accept-Encoding");
        assertEquals("text/html", headers.getFirst("accept"));
        assertEquals(Arrays.asList("text/html", "application/json"), headers.b("Accept"));
        assertTrue(headers.contains("accept-encoding"));
        // Two names, not three, since Accept and ACCEPT count once.
        assertEquals(2, headers.names().size());
        // A name never added gives null from both b and getFirst, not an empty list.
        assertNull(headers.b("Missing"));
        assertNull(headers.getFirst("Missing"));
        assertTrue(headers.e());
        // d() hands back a view that refuses clear with UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> headers.d().clear());

        Map<String, List<String>> source = new LinkedHashMap<>();
        source.put("X-Id", Arrays.asList("1", "2"));
        // appendAll walks the source through f, which yields each name with its list; X-Id is
        // stored with both values and found again in lower case.
        headers.appendAll(new lc.i_2() {
            @Override public String get(String name) { return source.get(name).get(0); }
            @Override public void f(kotlin.jvm.functions.Function2 body) { source.forEach(body::invoke); }
        });
        assertEquals(Arrays.asList("1", "2"), headers.b("x-id"));
        headers.clear();
        assertTrue(headers.isEmpty());
    }

    @Test
    public void rejectedNamesAndValuesAreNotStored() {
        Store headers = new Store(0);
        // Validation runs before anything is stored, so neither rejected call leaves an entry, as
        // the two contains checks show.
        assertThrows(IllegalArgumentException.class, () -> headers.append("Bad Name", "v"));
        assertThrows(IllegalArgumentException.class, () -> headers.append("Good", "a\nb"));
        assertFalse(headers.contains("Bad Name"));
        assertFalse(headers.contains("Good"));
        // appendAll creates the list first, then checks every value before adding any.
        assertThrows(IllegalArgumentException.class, () -> headers.c(Arrays.asList("ok", "x\ny"), "Multi"));
        // Unlike a name never added, Multi now answers with an empty list rather than null.
        assertEquals(Collections.emptyList(), headers.b("Multi"));
    }

    @Test
    public void identityMembershipFiresHooksOnlyOnFirstAddAndLastRemove() {
        Store members = new Store(7);
        // Two equal but distinct strings; membership goes by identity, so a and b count as two
        // members.
        String a = new String("member"), b = new String("member");
        members.updateMember(a, true);
        // Adding a member that is already present changes nothing and fires no hook.
        members.updateMember(a, true);
        members.updateMember(b, true);
        // Removing a leaves b in, so last does not fire, and removing a again is ignored.
        members.updateMember(a, false);
        members.updateMember(a, false);
        assertEquals(Collections.singletonList("first"), members.hooks);
        // Removing b, the final member, fires last.
        members.updateMember(b, false);
        assertEquals(Arrays.asList("first", "last"), members.hooks);
    }

    @Test
    public void adCallbacksReachTheSdkAndLoadedFormsLeaveThePendingSet() {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy records the name of each AdProcessCallback method that is called and
        // returns null.
        Store callbacks = new Store((AdProcessCallback) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {AdProcessCallback.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null));
        callbacks.notifyClicked();
        callbacks.notifyExpired();
        assertEquals(Arrays.asList("processClicked", "processExpired"), calls);

        c0 controller = new c0();
        io.bidmachine.rendering.internal.adform.a_2 loaded = new io.bidmachine.rendering.internal.adform.a_2();
        io.bidmachine.rendering.internal.adform.a_2 failed = new io.bidmachine.rendering.internal.adform.a_2();
        io.bidmachine.rendering.internal.adform.a_2 shown = new io.bidmachine.rendering.internal.adform.a_2();
        // o starts with all three forms. Loading or failing removes a form, while showing and then
        // expiring leave shown in place, so it is the only one left.
        controller.o.addAll(Arrays.asList(loaded, failed, shown));
        Store forms = new Store(controller);
        forms.onAdFormLoaded(loaded);
        forms.onAdFormFailToLoad(failed, new de.u_2("no fill"));
        forms.onAdFormShown(shown);
        forms.onAdFormExpired(shown, new de.u_2("expired"));
        assertEquals(Collections.singletonList(shown), new ArrayList<>(controller.o));
    }
}
