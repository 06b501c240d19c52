/*
 * Checks that constructing the AV1 decoder throws AdSurgeDecodeException with its load-failure
 * message when the native library is absent, as it is in a plain JVM test.
 */
package androidx.media3.decoder.adsurgeav1d;

import com.adsurge.adn.codec.AdSurgeDecodeException;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/** The AV1 decoder refuses to start where its native library (libadsurgeav1d) is not installed. */
public class Adsurgeav1dDecoderTest {
    @Test
    public void constructionFailsWithoutTheNativeLibrary() {
        AdSurgeDecodeException e = assertThrows(AdSurgeDecodeException.class, () -> new Adsurgeav1dDecoder(4, 4, 1024, 0));
        assertEquals("Failed to load decoder native library.", e.getMessage());
    }
}
