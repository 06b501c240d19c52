// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): InstallInfoProvider.
package io.bidmachine;

public class InstallInfoProvider {
    public volatile String installerPackage;
    /** Reads who installed the app. */
    public static void collectInstallInfo(InstallInfoProvider provider, android.content.Context context) {
        android.content.pm.PackageManager pm = context.getPackageManager();
        provider.installerPackage = pm.getInstallerPackageName(context.getPackageName());
    }
}
