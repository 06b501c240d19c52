// Stand-in for the HyprMX SDK (ad service, not rebuilt): its HTTP client.
package http;

public class HttpClient {
}
