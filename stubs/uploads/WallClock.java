// Stand-in for Firebase datatransport (not served): a clock (kind 1 = wall time).
package uploads;

public final class WallClock {
    public final int kind;

    public WallClock(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
