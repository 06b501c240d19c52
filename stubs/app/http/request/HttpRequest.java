// Stand-in for Ktor's HttpRequest (Ktor is not in the build).
package app.http.request;

import app.http.Headers;
import app.http.HttpMethod;
import app.http.Url;
import app.util.Attributes;
import kotlin.coroutines.CoroutineContext;

public interface HttpRequest {
    Headers getHeaders();

    Attributes getAttributes();

    CoroutineContext getCoroutineContext();

    HttpMethod getMethod();

    Url getUrl();
}
