// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): what runs the rest of a permission event's events once its request is answered (R8 a_2).
package io.bidmachine.rendering.internal.event;

import app.crashlytics.ComponentHolder;
import io.bidmachine.rendering.model.z;
import java.util.ArrayList;

public final class a_2 {
    public final ComponentHolder holder;
    public final z type;
    public final ArrayList events;
    public final Object[] arguments;

    public a_2(ComponentHolder holder, z type, ArrayList events, Object[] arguments) {
        this.holder = holder;
        this.type = type;
        this.events = events;
        this.arguments = arguments;
    }

    public Object invoke(Object answer) {
        holder.processEvents(events, type, arguments);
        return kotlin.Unit.INSTANCE;
    }
}
