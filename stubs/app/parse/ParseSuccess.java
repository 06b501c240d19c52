// Stand-in for the HyprMX SDK (ad service, not rebuilt): a successful parse and its value.
package app.parse;

public class ParseSuccess extends ParseResult {
    public final Object value;

    public ParseSuccess(Object value) { this.value = value; }
}
