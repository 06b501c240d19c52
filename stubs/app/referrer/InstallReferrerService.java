// Stand-in for the Play Install Referrer AIDL interface IGetInstallReferrerService (R8-renamed app.referrer.c in the game).
package app.referrer;

import android.os.IInterface;

public interface InstallReferrerService extends IInterface {
}
