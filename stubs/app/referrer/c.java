// Stand-in for the Play Install Referrer AIDL interface IGetInstallReferrerService (R8-renamed app.referrer.c).
package app.referrer;

import android.os.IInterface;

public interface c extends IInterface {
}
