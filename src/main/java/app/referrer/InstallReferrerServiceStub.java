package app.referrer;

import android.os.Binder;
import android.os.IInterface;

import app.referrer.c;

/**
 * Binder-side base; declares no transaction handling of its own.
 */
public abstract class InstallReferrerServiceStub extends Binder implements c, IInterface {
    public static final int TRANSACTION_BASE = 0;
}
