// Stand-in for an R8-merged gms-tasks continuation of Firestore's channel and datastore (a3.g; Firestore is not served).
// Kind 2 opens the call once the channel is ready (the task's result); kind 1 maps the aggregation response through the alias map.
package a3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class g implements Continuation {
    public final int kind;
    public final Object owner;
    public final Object value;

    public g(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object then(Task task) throws Exception {
        if (kind == 2) return com.google.android.gms.tasks.Tasks.forResult(value);
        java.util.Map aliases = (java.util.Map) value;
        java.util.Map result = new java.util.HashMap();
        java.util.Map response = (java.util.Map) task.getResult();
        if (response != null) {
            for (Object alias : response.keySet()) result.put(aliases.get(alias), response.get(alias));
        }
        return result;
    }
}
