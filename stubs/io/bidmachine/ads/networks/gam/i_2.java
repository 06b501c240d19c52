// Stand-in for an R8-merged class (BidMachine GAM adapter package); kind 11 here = a continuation that ends a settings fetch,
// kind 21 = a named Firebase component's factory (owner = the name, arg = the component) that creates through the component's own factory.
package io.bidmachine.ads.networks.gam;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class i_2 implements Continuation, app.components.ComponentFactory {
    public final int kind; public final Object owner, arg;
    public i_2(int kind, Object owner, Object arg) { this.kind = kind; this.owner = owner; this.arg = arg; }
    @Override public Object then(Task task) {
        if (owner instanceof config.ConfigFetcher) synchronized (owner) { ((config.ConfigFetcher) owner).inProgress = false; }
        return null;
    }
    @Override public Object create(app.crashlytics.ComponentHolder holder) {
        return ((app.components.ComponentFactory) ((app.components.ComponentSpec) arg).factory).create(holder);
    }
}
