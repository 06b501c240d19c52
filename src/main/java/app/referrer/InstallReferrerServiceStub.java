/*
 * Abstract Binder base for the service side of InstallReferrerService that declares only a
 * constant.
 */
package app.referrer;

import android.os.Binder;
import android.os.IInterface;

import app.referrer.InstallReferrerService;

public abstract class InstallReferrerServiceStub extends Binder implements InstallReferrerService, IInterface {
    public static final int TRANSACTION_BASE = 0;
}
