/*
 * Writes AMF0 values by hand with a DataOutputStream and decodes them with
 * ScriptTagReader.readValue, which takes the type byte as its first argument and the body as a
 * ParsableByteArray. Each test checks the decoded Java objects and, where it matters, how many
 * bytes were consumed. Strings go as a 16-bit length followed by UTF-8 bytes, and objects close
 * with an empty name followed by type 9. One buffer is shared, and bytes.reset() clears it between
 * payloads. The last test only checks static tables and the fields a fresh reader starts with.
 */
package app.flv;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** AMF0 script values (ScriptTagReader) and the FLV readers' state and tables. */
public class FlvTagReadersTest {
    /**
     * JUnit builds a new instance per test method, so every test starts with this buffer and
     * stream empty.
     */
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);

    /**
     * Writes a name or string body as a big-endian 16-bit byte count and then the UTF-8 bytes; any
     * type byte is written by the caller beforehand.
     */
    private void string(String s) throws IOException {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        out.writeShort(b.length);
        out.write(b);
    }

    private ParsableByteArray data() {
        return new ParsableByteArray(bytes.toByteArray());
    }

    @Test
    public void onMetaDataPayloadDecodesToItsValues() throws IOException {
        // An ECMA array (type 8) as onMetaData carries it: duration, a flag, a name and keyframes.
        out.writeInt(4);
        // The count of 4 written above comes before the name/value pairs, and each value is
        // introduced by its own type byte.
        string("duration");
        out.writeByte(0);
        out.writeDouble(12.5);
        string("stereo");
        out.writeByte(1);
        out.writeByte(1);
        string("encoder");
        out.writeByte(2);
        string("Lavf58");
        // keyframes is an object (type 3) that holds times as a strict array (type 10) of two
        // numbers, 0.0 and 2.0.
        string("keyframes");
        out.writeByte(3);
        string("times");
        out.writeByte(10);
        out.writeInt(2);
        out.writeByte(0);
        out.writeDouble(0.0);
        out.writeByte(0);
        out.writeDouble(2.0);
        // This single terminator closes keyframes; the outer array gets none, and bytesLeft of 0
        // shows the read ended cleanly after the fourth pair.
        string("");
        out.writeByte(9);
        ParsableByteArray data = data();

        Map meta = (Map) ScriptTagReader.readValue(8, data);

        assertEquals(12.5, meta.get("duration"));
        assertEquals(Boolean.TRUE, meta.get("stereo"));
        assertEquals("Lavf58", meta.get("encoder"));
        assertEquals(Arrays.asList(0.0, 2.0), ((Map) meta.get("keyframes")).get("times"));
        assertEquals(0, data.bytesLeft());
    }

    @Test
    public void dateBooleanAndUnsupportedTypes() throws IOException {
        // 1500.9 milliseconds, then a zero time-zone short, then a lone byte 7 that the later
        // boolean read consumes.
        out.writeDouble(1500.9);
        out.writeShort(0);
        out.writeByte(7);
        ParsableByteArray data = data();
        // Milliseconds truncate toward zero; the two time-zone bytes are skipped.
        assertEquals(new Date(1500), ScriptTagReader.readValue(11, data));
        assertEquals(1, data.bytesLeft());
        // Any byte but 1 reads false.
        assertEquals(Boolean.FALSE, ScriptTagReader.readValue(1, data));
        // Type 5 gives null on a fresh view of the same bytes.
        assertNull(ScriptTagReader.readValue(5, data()));
    }

    @Test
    public void strictArrayDropsUnsupportedItemsAndObjectKeepsTheLastDuplicate() throws IOException {
        // A strict array of three: a string, a type 6 item with no payload that is dropped, and a
        // number; the other two items keep their order.
        out.writeInt(3);
        out.writeByte(2);
        string("a");
        out.writeByte(6);
        out.writeByte(0);
        out.writeDouble(1.0);
        assertEquals(Arrays.asList("a", 1.0), ScriptTagReader.readValue(10, data()));

        bytes.reset();
        // An anonymous object body (type 3, no leading count) that repeats key k; the later value
        // wins.
        string("k");
        out.writeByte(2);
        string("first");
        string("k");
        out.writeByte(2);
        string("second");
        string("");
        out.writeByte(9);
        assertEquals(Map.of("k", "second"), ScriptTagReader.readValue(3, data()));
    }

    @Test
    public void readersHoldTheirTablesAndStartState() {
        // Four rates in the table, with 44100 at index 3.
        assertEquals(44100, AudioTagReader.SAMPLE_RATE_TABLE[3]);
        assertEquals(4, AudioTagReader.SAMPLE_RATE_TABLE.length);
        Object output = new Object();
        AudioTagReader audio = new AudioTagReader(output);
        assertSame(output, audio.store);
        assertFalse(audio.hasParsedAudioDataHeader);

        AvcVideoTagReader video = new AvcVideoTagReader(new com.google.android.exoplayer2.extractor.TrackOutput() { });
        // A new AVC reader's start-code buffer holds the four-byte prefix 0,0,0,1, and its length
        // buffer has four readable bytes.
        assertArrayEquals(new byte[] {0, 0, 0, 1}, video.startCodeBuffer.getData());
        assertEquals(4, video.lengthBuffer.bytesLeft());
        assertFalse(video.formatWritten);

        ScriptTagReader script = new ScriptTagReader(output);
        assertNull(script.keyframeTimes);
        assertEquals(0, script.duration);
    }
}
