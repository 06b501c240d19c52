// Stand-in for the HyprMX SDK (ad service, not rebuilt): the result of parsing server JSON.
package app.parse;

public abstract class ParseResult {
}
