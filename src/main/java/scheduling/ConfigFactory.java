/*
 * A small multipurpose object whose kind field selects the behavior. evaluate negates a Boolean
 * for kind 2, and for any other kind it negates a QueryRecord's active flag. construct returns an
 * ArrayDeque for kind 4 and a TreeMap for every other kind. get ignores kind and builds a
 * SchedulerConfig with one PriorityConfig for each of three priorities. wrapComponents ignores
 * kind and copies a registrar's component list in order.
 */
package scheduling;

import com.google.firebase.components.ComponentRegistrar;
import com.google.protobuf.o2_2;

import app.backoff.PriorityConfig;
import app.backoff.SchedulerConfig;
import app.backoff.SchedulerFlag;
import app.components.ComponentSpec;
import app.inject.ValueProvider;
import app.predicate.Condition;
import app.query.QueryRecord;
import app.reflect.InstanceFactory;
import app.time.TimeSource;

import io.bidmachine.ads.networks.gam.i_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import okio.a_2;

public final class ConfigFactory implements ValueProvider, Condition, InstanceFactory {
    // Selects what evaluate() checks and what construct() creates.
    public final int kind;

    public ConfigFactory(int kind) {
        this.kind = kind;
    }

    /** Returns the registrar's components, with the factory of every named component wrapped. */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (Object entry : componentRegistrar.getComponents()) {
            ComponentSpec component = (ComponentSpec) entry;
            String name = component.name;
            // Unnamed components are added unchanged. A named one is rebuilt with every field
            // copied, except that the factory becomes an i_2 built from the name and the original
            // component.
            if (name != null) {
                i_2 wrappedFactory = new i_2(21, name, component);
                component = new ComponentSpec(name, component.interfaces, component.dependencies, component.instantiation, component.type, wrappedFactory, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public boolean evaluate(Object obj) {
        boolean value;
        switch (this.kind) {
            case 2:
                // With kind 2 an argument that is not a Boolean throws ClassCastException, and a
                // null argument throws NullPointerException.
                value = ((Boolean) obj).booleanValue();
                break;
            default:
                value = ((QueryRecord) obj).active;
                break;
        }
        // For example, kind 2 with TRUE returns false, and any other kind with an active record
        // returns false.
        return !value;
    }

    @Override
    public Object get() {
        TimeSource clock = new TimeSource(1);
        HashMap configs = new HashMap();
        Set noFlags = Collections.EMPTY_SET;
        if (noFlags == null) {
            o2_2.p("Null flags");
            return null;
        }
        // DEFAULT and HIGHEST have no flags and the same second value. HIGHEST's first value is 30
        // times smaller than DEFAULT's.
        configs.put(Priority.DEFAULT, new PriorityConfig(30000L, 86400000L, noFlags));
        configs.put(Priority.HIGHEST, new PriorityConfig(1000L, 86400000L, noFlags));
        SchedulerFlag[] idleFlags = {SchedulerFlag.DEVICE_IDLE};
        Set idleOnly = Collections.unmodifiableSet(new HashSet(Arrays.asList(idleFlags)));
        if (idleOnly == null) {
            o2_2.p("Null flags");
            return null;
        }
        // VERY_LOW uses the same value for both numbers and requires the DEVICE_IDLE flag.
        configs.put(Priority.VERY_LOW, new PriorityConfig(86400000L, 86400000L, idleOnly));
        // Only three priorities are put into the map, so this returns null unless Priority has at
        // most three constants.
        if (configs.keySet().size() < Priority.values().length) {
            a_2.k("Not all priorities have been configured");
            return null;
        }
        new HashMap();
        return new SchedulerConfig(clock, configs);
    }

    @Override
    public Object construct() {
        switch (this.kind) {
            case 4:
                return new ArrayDeque();
            default:
                return new TreeMap();
        }
    }
}
