/*
 * A kind-selected factory. construct returns a LinkedHashSet for kind 4 and a ConcurrentHashMap
 * for any other kind. evaluate reports whether a map holds an active QueryRecord under the key
 * QueryParams.i. create passes the component holder to AnalyticsConnectorRegistrar.zza.
 */
package sync;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.database.core.view.QueryParams;

import app.components.ComponentCreator;
import app.context.ContextKey;
import app.crashlytics.ComponentHolder;
import app.predicate.Condition;
import app.query.QueryRecord;
import app.reflect.InstanceFactory;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CollectionFactory implements ContextKey, ComponentCreator, Condition, InstanceFactory {
    /**
     * The shared instance has kind 2, so its construct returns a ConcurrentHashMap.
     */
    public static final CollectionFactory INSTANCE = new CollectionFactory(2);
    // Selects what construct() creates.
    public final int kind;

    public CollectionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(ComponentHolder componentHolder) {
        return AnalyticsConnectorRegistrar.zza(componentHolder);
    }

    @Override
    public boolean evaluate(Object obj) {
        QueryRecord record = (QueryRecord) ((Map) obj).get(QueryParams.i);
        // A missing key or a null value gives false. An argument that is not a Map throws
        // ClassCastException.
        return record != null && record.active;
    }

    @Override
    public Object construct() {
        switch (this.kind) {
            case 4:
                return new LinkedHashSet();
            default:
                return new ConcurrentHashMap();
        }
    }
}
