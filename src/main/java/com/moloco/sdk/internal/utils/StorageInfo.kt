package com.moloco.sdk.internal.utils

/**
 * Represents device storage information.
 *
 * @property availableBytes The number of free bytes available on the storage.
 * @property totalBytes The total number of bytes in the storage.
 */
internal data class StorageInfo(
    val availableBytes: Long,
    val totalBytes: Long,
) {
    companion object {
        /**
         * Example: total 200, available 50 gives 150 * 100 / 200 = 75; integer division truncates.
         */
        const val MAX_PERCENT = 100
    }

    /**
     * Calculates the percentage of storage that is currently in use.
     *
     * @return The usage percentage as an integer (0-100),or null if the total size is zero or invalid.
     */
    val usagePercent: Int?
        get() = if (totalBytes > 0L) {
            ((totalBytes - availableBytes) * MAX_PERCENT / totalBytes).toInt()
        } else {
            // Avoids dividing by a zero total.
            null
        }
}
