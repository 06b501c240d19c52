// Stand-in for protobuf's ByteString (protobuf-javalite, served, not yet in the build): immutable bytes.
package com.google.protobuf;

import java.util.Arrays;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    private final byte[] bytes;

    /**
     * Only EMPTY is ever made here, while protobuf builds other instances through copyFrom.
     */
    private ByteString(byte[] bytes) { this.bytes = bytes; }

    @Override public boolean equals(Object o) { return o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes); }
    @Override public int hashCode() { return Arrays.hashCode(bytes); }
    @Override public String toString() { return "ByteString(size=" + bytes.length + ")"; }
}
