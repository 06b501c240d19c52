// Stand-in for media3's Consumer (R8-renamed copy; not rebuilt).
package androidx.media3.common.util;

/**
 * Raw here; media3's Consumer is generic in its argument.
 */
public interface Consumer {
    void accept(Object value);
}
