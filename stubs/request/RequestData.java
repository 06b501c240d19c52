// Stand-in for Ktor's HttpRequestData (ktor-client not in the build): the request attributes.
package request;

public class RequestData {
    public final RequestAttributes attributes = new RequestAttributes();
}
