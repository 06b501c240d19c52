// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): Util (R8 v_2).
package io.bidmachine.media3.common.util;

public final class v_2 {
    /** The SDK level marker that callers touch for its class initialisation. */
    public static final int a = android.os.Build.VERSION.SDK_INT;

    private v_2() {
    }

    /**
     * binarySearchCeil over a sorted array: the index of the first element greater than value (or equal, when
     * inclusive), or the array length when there is none.
     */
    public static int a(long[] array, long value, boolean inclusive) {
        for (int i = 0; i < array.length; i++) {
            // Inclusive, with repeats, gives the first equal index; media3 gives the last ({2,2}:
            // 0, not 1).
            if (inclusive ? array[i] >= value : array[i] > value) {
                return i;
            }
        }
        return array.length;
    }

    /** parseXsDateTime: an xs:dateTime (zone optional, UTC when absent) in epoch milliseconds. */
    public static long Q(String value) throws io.bidmachine.media3.common.g0_2 {
        try {
            // Offsets need a colon, unlike media3's parser.
            return java.time.OffsetDateTime.parse(value).toInstant().toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            try {
                return java.time.LocalDateTime.parse(value).toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
            } catch (java.time.format.DateTimeParseException e2) {
                throw new io.bidmachine.media3.common.g0_2("Invalid date/time format: " + value);
            }
        }
    }
}
