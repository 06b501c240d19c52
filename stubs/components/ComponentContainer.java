// Stand-in for Firebase components (not served): the container a component's dependencies come from.
package components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import java.util.Set;

public interface ComponentContainer {
    Object getDependency(Class type);

    Object getDependencyForKey(Key key);

    Provider getProvider(Class type);

    Provider getProviderForKey(Key key);

    Deferred getDeferred(Class type);

    Deferred getDeferredForKey(Key key);

    Set getSet(Key key);

    Provider getSetProvider(Key key);
}
