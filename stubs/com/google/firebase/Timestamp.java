// Stand-in for Firebase (not served): Timestamp (R8 names; called members only).
package com.google.firebase;

public class Timestamp {
    public static Timestamp now() {
        long millis = System.currentTimeMillis();
        return new Timestamp(millis / 1000, (int) (millis % 1000) * 1000000);
    }
    public final long seconds;
    public final int nanoseconds;

    public Timestamp() { this(0, 0); }
    /**
     * Takes any values here, while Firebase's Timestamp throws IllegalArgumentException for
     * nanoseconds outside 0 to 999,999,999.
     */
    public Timestamp(long seconds, int nanoseconds) { this.seconds = seconds; this.nanoseconds = nanoseconds; }

    @Override public boolean equals(Object o) {
        return o instanceof Timestamp && seconds == ((Timestamp) o).seconds && nanoseconds == ((Timestamp) o).nanoseconds;
    }
    @Override public int hashCode() { return (int) (seconds ^ (seconds >>> 32)) * 31 + nanoseconds; }
}
