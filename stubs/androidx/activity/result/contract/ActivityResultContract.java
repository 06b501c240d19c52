// Stand-in for androidx.activity (Google Maven only, not served): ActivityResultContract's synchronous result (a = its value).
package androidx.activity.result.contract;

import java.io.Serializable;

public abstract class ActivityResultContract {
    public static final class SynchronousResult {
        public final Serializable a;

        public SynchronousResult(Serializable value) {
            this.a = value;
        }
    }
}
