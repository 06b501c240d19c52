// Stand-in for an R8-renamed decoder output buffer base (AdSurge's media3 copy; not served).
package androidx.media3.decoder;

public abstract class a_2 {
    public long timeUs;
    public boolean shouldBeSkipped;

    public abstract void release();
}
