/*
 * Acts as a small factory whose get() uses providerId to produce one of three values from the same
 * delegate: the application package name, a new EventDatabase, or a new SessionHolder. The
 * delegate is queried on every call, and cases 1 and the default build a fresh object each time
 * instead of caching one.
 */
package store;

import android.content.Context;

import binding.BindingFactory;

import com.google.protobuf.o2_2;

import components.ComponentFactory;

import provision.InstanceProvider;

import session.SessionHolder;
import session.SessionSource;

public final class ServiceProvider implements BindingFactory, ComponentFactory
{
    public final InstanceProvider delegate;
    public final int providerId;

    public ServiceProvider(InstanceProvider delegate, int providerId) {
        this.providerId = providerId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0: {
                String packageName = ((Context) this.delegate.get()).getPackageName();
                // A null package name calls o2_2.p and returns null instead of the name.
                if (packageName == null) {
                    o2_2.p("Cannot return null from a non-@Nullable @Provides method");
                    return null;
                }
                return packageName;
            }
            case 1:
                Context context = (Context) this.delegate.get();
                // The version is boxed and unboxed back into an int, so the constructor receives
                // EventDatabase.DATABASE_VERSION unchanged.
                int version = Integer.valueOf(EventDatabase.DATABASE_VERSION);
                return new EventDatabase(context, "com.google.android.datatransport.events", version);
            // Any providerId other than 0 or 1 treats the delegate's value as a SessionSource.
            default:
                SessionSource source = (SessionSource) this.delegate.get();
                return new SessionHolder(source);
        }
    }
}
