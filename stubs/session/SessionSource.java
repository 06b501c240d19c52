// Stand-in for a firebase-sessions internal (R8-renamed; not served): the source a SessionHolder wraps.
package session;

public class SessionSource {
}
