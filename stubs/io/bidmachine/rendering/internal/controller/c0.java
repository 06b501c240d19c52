// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): the ad-element controller (R8 c0): b = its log tag, o = ad forms still loading, elements = its ad elements by id (n looks one up; g and h report a missing or mistyped one); the start step
// reads its phase t(), state c_3 and queues p, q, r.
package io.bidmachine.rendering.internal.controller;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

public class c0 {
    public Object b = "AdController";
    public final Collection<Object> o = new ConcurrentLinkedQueue<>();
    public final java.util.Map<String, Object> elements = new java.util.concurrent.ConcurrentHashMap<>();
    public final java.util.List<String> errors = new java.util.concurrent.CopyOnWriteArrayList<>();

    public Object n(String id) { return elements.get(id); }

    /** An action named an element that does not exist. */
    public static void g(c0 controller, String action, String id) { controller.errors.add(action + ": no element " + id); }

    /** An action named an element of the wrong type. */
    public static void h(c0 controller, String action, String id, String expected) { controller.errors.add(action + ": " + id + " is not " + expected); }
    public java.util.List<Object> p = new java.util.ArrayList<>();
    public java.util.List<Object> q = new java.util.ArrayList<>();
    public java.util.List<Object> r = new java.util.ArrayList<>();
    public State c_3 = new State();
    public Phase phase = new Phase();
    public Starter d_3 = new Starter();
    public ResultListener i;
    public app.errors.RenderError error;

    public Phase t() { return phase; }

    /** Fails the ad with the error. */
    public void d(app.errors.RenderError error) { this.error = error; }

    /** The ad elements made for the parts that the factory supports. */
    public java.util.List<Object> a(java.util.List<?> parts, j_2 factory) { return new java.util.ArrayList<>(parts); }

    /** The element of an OM source. */
    public Object b(Object source) { return elements.get(String.valueOf(source)); }

    /** b = already started, c(true) = may start now, d = ready to build; e = destroyed. */
    public static class State extends io.bidmachine.rendering.internal.state.c {
        public boolean started, ready = true;
        public final java.util.concurrent.atomic.AtomicBoolean e = new java.util.concurrent.atomic.AtomicBoolean();
        public boolean b() { return started; }
        public boolean c(boolean force) { return force; }
        public boolean d() { return ready; }
    }

    public static class Phase {
        public final Parts b = new Parts();
    }

    /** d = ad parts, e = VAST parts, f = OM SDK parts. */
    public static class Parts {
        public final java.util.List<Object> d = new java.util.ArrayList<>();
        public final java.util.List<Object> e = new java.util.ArrayList<>();
        public final java.util.List<io.bidmachine.rendering.model.m0> f = new java.util.ArrayList<>();
    }

    public static class Starter {
        public int starts;
        public void b(c0 controller) { starts++; }
    }

    public static class ResultListener extends h {
        public final java.util.List<Object> results = new java.util.ArrayList<>();
        public void f(Object result) { results.add(result); }
    }
}
