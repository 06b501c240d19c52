// Stand-in for androidx.activity (Google Maven only, not served): the registry a ComponentActivity keeps; Kotlin's compiled name for it.
package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;

public class ComponentActivity$activityResultRegistry$1 extends ActivityResultRegistry {
}
