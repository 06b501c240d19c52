/*
 * Wraps a single store object and treats it according to which methods are called. The name
 * methods treat it as a Map from names to lists of strings. updateMember treats it as a Set and
 * fires a hook when the set goes from empty to non-empty or back. The onAdForm methods treat it as
 * a c0 controller that they log to, and the notify methods treat it as an AdProcessCallback. Each
 * method works only when the store holds the type it casts to; otherwise the cast throws
 * ClassCastException.
 */
package app.flv;

import ad.async.w0_2;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.rendering.internal.controller.c0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lc.i_2;
import lc.j_2;

import yc.p_2;
import yc.u_2;

public abstract class MultiValueStore implements io.bidmachine.unified.c, j_2 {
    public final Object store;

    /**
     * Kind 7 gives a set that compares members by identity (==) rather than equals, for
     * updateMember; every other kind gives an lc.b_2, which the name methods cast to Map.
     */
    public MultiValueStore(int kind) {
        switch (kind) {
            case 7:
                store = Collections.newSetFromMap(new IdentityHashMap<>());
                return;
            default:
                store = new lc.b_2();
                return;
        }
    }

    public MultiValueStore(AdProcessCallback callback) {
        this.store = callback;
    }

    public MultiValueStore(Object value) {
        store = value;
    }

    public void onAdFormShown(io.bidmachine.rendering.internal.adform.a_2 adForm) {
        // The last argument passed to ve.a_2.b is false for the shown and loaded events and true
        // for the fail-to-show, expired and fail-to-load events.
        ve.a_2.b(((c0) store).b, "AdsElement (" + adForm + ") - onAdFormShown", false);
    }

    @Override
    public List b(String name) {
        // Returns the list stored in the map, so changes to it show up in the store; gives null
        // when the name has no entry.
        return (List) ((Map) store).get(name);
    }

    @Override
    public void c(Iterable values, String name) {
        // The list is created first, so even an empty values iterable leaves an empty entry for
        // the name. Every value is validated before u_2.x runs, so a validator that throws stops
        // the call before anything is copied.
        List list = getOrCreateList(name);
        for (String value : (Iterable<String>) values) {
            validateValue(value);
        }
        u_2.x(values, (Collection) list);
    }

    @Override
    public void clear() {
        ((Map) store).clear();
    }

    @Override
    public boolean contains(String name) {
        return ((Map) store).containsKey(name);
    }

    @Override
    public Set d() {
        // Only the set view is read-only; the lists inside the entries can still be changed.
        return Collections.unmodifiableSet(((Map) store).entrySet());
    }

    @Override
    public boolean e() {
        return true;
    }

    public void onAdFormFailToShow(io.bidmachine.rendering.internal.adform.a_2 adForm, de.u_2 error) {
        ve.a_2.b(((c0) store).b, "AdsElement (" + adForm + ") - onAdFormFailToShow - " + error, true);
    }

    public void append(String name, String value) {
        validateValue(value);
        // The value is validated before the list is looked up, so a rejected value creates no
        // entry.
        getOrCreateList(name).add(value);
    }

    public void appendAll(i_2 values) {
        values.f(new w0_2(this, 9));
    }

    public void onAdFormLoaded(io.bidmachine.rendering.internal.adform.a_2 adForm) {
        c0 controller = (c0) this.store;
        ve.a_2.b(controller.b, "AdsElement (" + adForm + ") - onAdFormLoaded", false);
        // Only the loaded and fail-to-load events remove the form from controller.o; the other
        // events only log.
        controller.o.remove(adForm);
    }

    @Override
    public boolean isEmpty() {
        return ((Map) store).isEmpty();
    }

    public void onAdFormExpired(io.bidmachine.rendering.internal.adform.a_2 adForm, de.u_2 error) {
        ve.a_2.b(((c0) store).b, "AdsElement (" + adForm + ") - onAdFormExpired - " + error, true);
    }

    public void onAdFormFailToLoad(io.bidmachine.rendering.internal.adform.a_2 adForm, de.u_2 error) {
        c0 controller = (c0) this.store;
        ve.a_2.b(controller.b, "AdsElement (" + adForm + ") - onAdFormFailToLoad - " + error, true);
        controller.o.remove(adForm);
    }

    /**
     * validateName runs only when a name is first added, and before the put, so a validator that
     * throws leaves the map unchanged. Names that already have a list skip the check.
     */
    public List getOrCreateList(String name) {
        Map map = (Map) this.store;
        List list = (List) map.get(name);
        if (list == null) {
            list = new ArrayList<>();
            validateName(name);
            map.put(name, list);
        }
        return list;
    }

    public String getFirst(String name) {
        List list = b(name);
        if (list != null) {
            return (String) p_2.L(list);
        }
        return null;
    }

    public abstract void onFirstItemAdded();

    @Override
    public Set names() {
        return ((Map) store).keySet();
    }

    public abstract void onLastItemRemoved();

    public void notifyClicked() {
        ((AdProcessCallback) store).processClicked();
    }

    public void notifyExpired() {
        ((AdProcessCallback) store).processExpired();
    }

    public abstract void onValueChanged(String str);

    public abstract void onReset();

    /**
     * The size is read before the change, so the hooks fire only when the set changes between
     * empty and non-empty. For example, adding x to an empty set sees size 0 and calls
     * onFirstItemAdded. Adding x again sees size 1 and does nothing. Removing x when the size is 1
     * calls onLastItemRemoved, but only if x was actually present.
     */
    public void updateMember(Object member, boolean add) {
        Set set = (Set) this.store;
        int size = set.size();
        if (add) {
            set.add(member);
            if (size != 0) {
                return;
            }
            onFirstItemAdded();
        } else if (!set.remove(member) || size != 1) {
        } else {
            onLastItemRemoved();
        }
    }

    // Hook for subclasses; accepts every name by default.
    public void validateName(String name) {
    }

    // Hook for subclasses; accepts every value by default.
    public void validateValue(String value) {
    }
}
