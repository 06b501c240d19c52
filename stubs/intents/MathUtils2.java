// Stand-in for an R8-renamed helper (intents.MathUtils2): builds an explicit intent.
package intents;

import android.content.Context;
import android.content.Intent;

public final class MathUtils2 {
    public static Intent createIntent(Context context, Class<?> target) {
        return new Intent(context, target);
    }
}
