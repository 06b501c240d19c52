// Stand-in for Firebase Crashlytics (not served): where the file store looks up the app id; it is the Firebase app's application id, here the package name.
package config;

import android.content.Context;

public final class Components {
    public static final Components instance = new Components();

    public Object resolve(Context context) {
        return new AppConfig(context.getPackageName());
    }
}
