// Stand-in for Ktor's HttpResponse (Ktor is not in the build): a response with its headers.
package app.http.response;

import app.http.Headers;

public class HttpResponse {
    public final Headers headers;

    public HttpResponse(Headers headers) {
        this.headers = headers;
    }
}
