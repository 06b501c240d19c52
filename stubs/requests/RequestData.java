// Stand-in for a renamed Ktor client internal (HttpRequestData): here only its parent job.
package requests;

import kotlinx.coroutines.Job;

public class RequestData {
    public final Job parentJob;

    public RequestData(Job parentJob) {
        this.parentJob = parentJob;
    }
}
