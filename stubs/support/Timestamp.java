// Stand-in for Ktor's GMTDate (ktor-utils not in the build): a point in time in ms.
package support;

public final class Timestamp {
    public final long timestamp;

    public Timestamp(long timestamp) { this.timestamp = timestamp; }
}
