// Stand-in for the HyprMX SDK (ad service, not rebuilt): a URL filter answer (R8-renamed app.filter); value is the answer as the script side sent it.
package app.filter;

public class FilterResult {
    public final Object value;

    public FilterResult(Object value) {
        this.value = value;
    }
}
