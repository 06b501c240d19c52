// Stand-in for an R8-merged class (BidMachine GAM adapter package); kind 11 here = a continuation that ends a settings fetch.
package io.bidmachine.ads.networks.gam;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class i_2 implements Continuation {
    public final int kind; public final Object owner, arg;
    public i_2(int kind, Object owner, Object arg) { this.kind = kind; this.owner = owner; this.arg = arg; }
    @Override public Object then(Task task) {
        if (owner instanceof config.ConfigFetcher) synchronized (owner) { ((config.ConfigFetcher) owner).inProgress = false; }
        return null;
    }
}
