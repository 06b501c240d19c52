// Stand-in for datatransport's Clock (R8-merged): kind 1 is the uptime clock, any other the wall clock.
package app.time;

public final class TimeSource {
    public final int kind;

    public TimeSource(int kind) { this.kind = kind; }
}
