// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): ControllerState, a controller's renderers, elements and components, and what it reports.
package io.bidmachine.rendering.internal.controller;

import android.content.Context;
import android.view.View;

import io.bidmachine.rendering.internal.state.RendererState;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;

public class ControllerState {
    public final Context context;
    public final Lazy<Object> settings;
    public final RendererState rendererState;
    public final StateHolder stateHolder;
    public final Map<String, Object> renderers = new ConcurrentHashMap<>();
    public final Map<String, Object> elements = new ConcurrentHashMap<>();
    public final Map<String, p6.c> components = new ConcurrentHashMap<>();
    public final List<String> reports = new CopyOnWriteArrayList<>();
    public volatile VideoControlsListener videoControlsListener;
    public volatile boolean visible;
    public volatile boolean expanded;
    public volatile View view;

    public ControllerState(Context context, Lazy<Object> settings, RendererState rendererState, StateHolder stateHolder) {
        this.context = context;
        this.settings = settings;
        this.rendererState = rendererState;
        this.stateHolder = stateHolder;
    }

    public void setVisible(boolean visible) { this.visible = visible; }
    public Object getRenderer(String key) { return renderers.get(key); }
    public Object findElement(String id) { return elements.get(id); }
    public p6.c component(String name) { return components.get(name); }
    public ControllerState state() { return this; }

    public void reportMissingElement(String action, String id) { reports.add(action + ": no element " + id); }
    public void reportInvalidElement(String action, String id, String type) { reports.add(action + ": " + id + " is not a " + type); }

    public static void onRendererNotFound(ControllerState state, String action, String key) {
        state.reports.add(action + ": no renderer " + key);
    }

    public static void onRendererTypeMismatch(ControllerState state, String action, String key, String type) {
        state.reports.add(action + ": renderer " + key + " is not a " + type);
    }

    /** Where the controller's media parts come from. */
    public static class StateHolder {
        public final Object lifecycle;
        public final Object provider;

        public StateHolder(Object lifecycle, Object provider) {
            this.lifecycle = lifecycle;
            this.provider = provider;
        }

        public Object lifecycle() { return lifecycle; }
    }
}
