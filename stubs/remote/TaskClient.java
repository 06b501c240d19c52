// Stand-in for an R8-renamed Firebase internal: a client giving two fetch tasks.
package remote;

import com.google.android.gms.tasks.Task;

public interface TaskClient {
    Task fetchFirst();
    Task fetchSecond();
}
