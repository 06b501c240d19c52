// Stand-in for Ktor's HttpRequestBuilder (ktor-client not in the build): the request attributes.
package request;

public class RequestBuilder {
    public final RequestAttributes attributes = new RequestAttributes();
}
