// Stand-in for Ktor's HttpClient (Ktor is not in the build): the client a call belongs to.
package app.http.client;

public class HttpClient {
}
