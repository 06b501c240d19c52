// Stand-in for an image loader's request manager (R8-renamed, Coil style; not rebuilt): the request bound to a target's lifecycle.
package request;

import kotlinx.coroutines.Job;

public class RequestManager {
    public CurrentRequest currentRequest;

    /** A running request: its lifecycle e, the observer d it added and its job f. */
    public static class CurrentRequest {
        public final androidx.lifecycle.ProcessLifecycleOwner.Registry e;
        public final Object d;
        public final Job f;

        public CurrentRequest(androidx.lifecycle.ProcessLifecycleOwner.Registry e, Object d, Job f) { this.e = e; this.d = d; this.f = f; }
    }
}
