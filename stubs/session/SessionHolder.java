// Stand-in for a firebase-sessions internal (R8-renamed; not served): holds its source.
package session;

public final class SessionHolder {
    public final SessionSource source;

    public SessionHolder(SessionSource source) { this.source = source; }
}
