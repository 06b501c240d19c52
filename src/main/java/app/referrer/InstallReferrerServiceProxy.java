/*
 * Client-side Binder proxy that sends a Bundle to the remote install referrer service and reads a
 * Bundle back.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.referrer.InstallReferrerService;

public final class InstallReferrerServiceProxy implements InstallReferrerService, IInterface {
    public final IBinder remote;

    public InstallReferrerServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int i = p2.a_2.a;
        // The 1 marks a non-null bundle, and bundle.writeToParcel requires a non-null argument.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            // FIRST_CALL_TRANSACTION selects the method; flags 0 make the call wait for the reply.
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Rethrows any exception the service wrote into the reply.
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            // On failure the reply is recycled here before rethrowing; data is recycled in the
            // finally block on every path.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // A 0 marker means the service returned no bundle, so the method returns null.
        Bundle result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        reply.recycle();
        return result;
    }
}
