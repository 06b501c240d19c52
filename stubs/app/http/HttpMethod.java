// Stand-in for Ktor's HttpMethod (Ktor is not in the build).
package app.http;

/**
 * Methods are equal by name string; only GET and HEAD are predefined, unlike Ktor, which also
 * predefines POST and others.
 */
public final class HttpMethod {
    public static final HttpMethod GET = new HttpMethod("GET");
    public static final HttpMethod HEAD = new HttpMethod("HEAD");

    public final String value;

    public HttpMethod(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpMethod && ((HttpMethod) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
