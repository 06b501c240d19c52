// Stand-in for Ktor's OutgoingContent (the request body passed to onRequest hooks).
package content;

public class Payload {
}
