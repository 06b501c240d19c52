/*
 * Runs one of two deferred setup jobs, chosen by type. Type 0 asks Google Play services for the
 * app set id and passes a successful result to a listener that wraps the state holder. Any other
 * type collects install information into the given provider.
 */
package io.bidmachine;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.appset.AppSet;

import app.paidevent.PaidEventHandler;

import io.bidmachine.internal.utils.SafeRunnable;

public final class DeferredInitTask implements SafeRunnable {

    @NonNull
    public final Object object;
    @NonNull
    public final Context context;
    public final int type;

    public DeferredInitTask(int type, @NonNull Context context, @NonNull Object object) {
        this.type = type;
        this.object = object;
        this.context = context;
    }

    @Override
    public final void execute() {
        switch (type) {
            case 0:
                ChannelStateHolder stateHolder = (ChannelStateHolder) object;
                // The lookup is asynchronous; only a success listener is attached, and its result
                // arrives later.
                AppSet.getClient(this.context)
                        .getAppSetIdInfo()
                        .addOnSuccessListener(new PaidEventHandler(stateHolder, 26));
                break;
            default:
                InstallInfoProvider.collectInstallInfo((InstallInfoProvider) object, context);
                break;
        }
    }
}
