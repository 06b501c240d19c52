// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): TrackIdGenerator (R8 e0): a()
// makes the next id, c() checks one was made, c the track id, e the format id.
package io.bidmachine.media3.extractor.ts;

public class e0 {
    private final String prefix;
    private final int firstTrackId;
    private final int increment;
    public int c = Integer.MIN_VALUE;
    public String e;

    public e0(int programNumber, int firstTrackId, int increment) {
        prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    public void a() {
        c = c == Integer.MIN_VALUE ? firstTrackId : c + increment;
        e = prefix + c;
    }

    public void c() {
        if (c == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
