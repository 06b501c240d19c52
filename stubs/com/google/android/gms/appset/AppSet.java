// Stand-in for Google Play services App Set (Google Maven only): AppSet; the app-scoped id is derived from the package.
package com.google.android.gms.appset;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class AppSet {
    public static AppSetIdClient getClient(Context context) {
        // The same id for the package on every device, whereas Play services issues one per
        // device.
        String id = UUID.nameUUIDFromBytes(context.getPackageName().getBytes(StandardCharsets.UTF_8)).toString();
        return () -> Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
    }

    public interface AppSetIdClient {
        Task<AppSetIdInfo> getAppSetIdInfo();
    }
}
