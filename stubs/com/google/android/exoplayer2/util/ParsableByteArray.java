// Stand-in for ExoPlayer 2's ParsableByteArray (the SDK-bundled R8 copy; not rebuilt): big-endian reads over a byte array.
package com.google.android.exoplayer2.util;

public final class ParsableByteArray {
    private final byte[] data;
    private int position;

    public ParsableByteArray(int length) {
        this(new byte[length]);
    }

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    public void skipBytes(int bytes) {
        // Rejects any negative count, whereas ExoPlayer's skipBytes allows stepping back as long
        // as the position stays at or above zero.
        if (bytes < 0 || bytes > bytesLeft()) throw new IllegalArgumentException("position " + (position + bytes));
        position += bytes;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return ((long) readUnsignedShort() << 16) | readUnsignedShort();
    }

    public int readUnsignedIntToInt() {
        long value = readUnsignedInt();
        if (value > Integer.MAX_VALUE) throw new IllegalStateException("Top bit not zero: " + value);
        return (int) value;
    }

    public long readLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }
}
