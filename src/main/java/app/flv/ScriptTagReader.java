/*
 * Decodes typed values from a byte buffer, where each value follows a one-byte type code.
 * readValue picks the decoder for the code and recurses into objects, key-value arrays and plain
 * arrays. readKeyValueArray and readString are shared by those branches. Types it does not handle
 * return null, and the containers drop such values.
 */
package app.flv;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ScriptTagReader extends MultiValueStore {
    public long[] keyframeTimes;
    public long duration;
    public long[] keyframePositions;

    public ScriptTagReader(Object output) {
        super(output);
    }

    // MultiValueStore's membership and value hooks; a tag reader has no members or values to report.
    @Override public void onFirstItemAdded() { }
    @Override public void onLastItemRemoved() { }
    @Override public void onValueChanged(String str) { }
    @Override public void onReset() { }

    // Reads one value of the given type; returns null for unsupported types.
    public static Serializable readValue(int type, ParsableByteArray parsableByteArray) {
        if (type != 0) {
            if (type == 1) {
                // Only a byte equal to 1 reads as true; any other byte, including 2, reads as
                // false.
                return Boolean.valueOf(parsableByteArray.readUnsignedByte() == 1);
            } else if (type == 2) {
                return readString(parsableByteArray);
            } else {
                if (type != 3) {
                    if (type == 8) {
                        return readKeyValueArray(parsableByteArray);
                    } else if (type != 10) {
                        if (type != 11) {
                            return null;
                        }
                        // The milliseconds are stored as a double and truncated toward zero by the
                        // long cast. The two bytes that follow are skipped unread.
                        Date date = new Date((long) Double.longBitsToDouble(parsableByteArray.readLong()));
                        parsableByteArray.skipBytes(2);
                        return date;
                    } else {
                        int count = parsableByteArray.readUnsignedIntToInt();
                        // The capacity is capped by the bytes left, so a count of 1,000,000 with
                        // 20 bytes remaining allocates room for only 20. The loop still runs count
                        // times.
                        ArrayList array = new ArrayList(Math.min(count, parsableByteArray.bytesLeft()));
                        for (int index = 0; index < count; index++) {
                            Serializable item = readValue(parsableByteArray.readUnsignedByte(), parsableByteArray);
                            // Items of unsupported types come back null and are left out, so the
                            // list can be shorter than count.
                            if (item != null) {
                                array.add(item);
                            }
                        }
                        return array;
                    }
                }
                // Type 3 reads pairs until it meets type 9. Each key string is read before its
                // type byte, so the end marker is also preceded by a key.
                HashMap object = new HashMap();
                while (true) {
                    String key = readString(parsableByteArray);
                    int valueType = parsableByteArray.readUnsignedByte();
                    // Type 9 ends the object.
                    if (valueType == 9) {
                        return object;
                    }
                    Serializable value = readValue(valueType, parsableByteArray);
                    if (value != null) {
                        object.put(key, value);
                    }
                }
            }
        } else {
            // Type 0 is an eight-byte double decoded from its raw bits.
            return Double.valueOf(Double.longBitsToDouble(parsableByteArray.readLong()));
        }
    }

    public static HashMap readKeyValueArray(ParsableByteArray parsableByteArray) {
        int count = parsableByteArray.readUnsignedIntToInt();
        // The count is capped by the bytes left, as in the type 10 branch, and null values are
        // dropped here in the same way.
        HashMap map = new HashMap(Math.min(count, parsableByteArray.bytesLeft()));
        for (int index = 0; index < count; index++) {
            String key = readString(parsableByteArray);
            Serializable value = readValue(parsableByteArray.readUnsignedByte(), parsableByteArray);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static String readString(ParsableByteArray parsableByteArray) {
        // The length is an unsigned 16-bit value, so a string can be at most 65535 bytes. It is
        // decoded with the platform default charset.
        int length = parsableByteArray.readUnsignedShort();
        // The position is saved before skipping, so the String is built from the bytes that were
        // just passed over.
        int position = parsableByteArray.getPosition();
        parsableByteArray.skipBytes(length);
        return new String(parsableByteArray.getData(), position, length);
    }
}
