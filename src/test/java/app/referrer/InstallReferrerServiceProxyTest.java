/*
 * Drives InstallReferrerServiceProxy against an in-process Binder whose onTransact parses the
 * request parcel the way a remote referrer service would and writes a canned reply. For the test
 * to pass, the proxy's marshalling must match onTransact field by field: the interface token, an
 * int presence flag before each Bundle, and the no-exception header on the reply.
 */
package app.referrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/** Plays the Play Store's referrer service on the other side of the binder. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerServiceProxyTest {
    static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    static final class Service extends Binder {
        Bundle asked;
        boolean answer = true;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws if the proxy did not write DESCRIPTOR as the token first, so
            // a wrong token fails the call instead of being misread as data.
            data.enforceInterface(DESCRIPTOR);
            if (code != 1) return false;
            // A non-zero int means a Bundle follows, and 0 means the caller sent null; in that
            // case asked stays null and the getString below throws.
            asked = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            reply.writeNoException();
            if (answer) {
                Bundle result = new Bundle();
                result.putString("install_referrer", "utm_source=" + asked.getString("package_name"));
                reply.writeInt(1);
                result.writeToParcel(reply, 0);
            } else {
                reply.writeInt(0);
            }
            return true;
        }
    }

    @Test
    public void referrerComesBackOverTheBinder() throws RemoteException {
        Service service = new Service();
        InstallReferrerServiceProxy proxy = new InstallReferrerServiceProxy(service);
        Bundle request = new Bundle();
        request.putString("package_name", "com.ixvafen.princessknight");
        Bundle result = proxy.getInstallReferrer(request);
        assertEquals("com.ixvafen.princessknight", service.asked.getString("package_name"));
        assertEquals("utm_source=com.ixvafen.princessknight", result.getString("install_referrer"));
        assertSame(service, proxy.asBinder());

        // With answer false the reply flag is 0, so the proxy is expected to return null without
        // reading a Bundle.
        service.answer = false;
        assertNull(proxy.getInstallReferrer(request));
        try {
            proxy.getInstallReferrer(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
