/*
 * Holds the five limits of the event store as an immutable value. equals, hashCode and toString
 * cover all five fields, so configs with equal numbers compare and hash alike. CallbackDispatcher
 * reads loadBatchSize from a config to cap how many events one load returns.
 */
package store;

public final class EventStoreConfig {
    /**
     * Arguments follow constructor order: loadBatchSize 200, criticalSectionEnterTimeoutMs 10000,
     * maxBlobByteSizePerRow 81920, maxStorageSizeInBytes 10485760 and eventCleanUpAge 604800000.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(200, 10000, 81920, 10485760L, 604800000L);

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * The parameter order differs from the field order. Swapping two int or two long arguments
     * still compiles, so callers must follow this order exactly.
     */
    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow, long maxStorageSizeInBytes, long eventCleanUpAge) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof EventStoreConfig) {
            EventStoreConfig eventStoreConfig = (EventStoreConfig) o;
            return this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes &&
                    this.loadBatchSize == eventStoreConfig.loadBatchSize &&
                    this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs &&
                    this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge &&
                    this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        // Each long is folded to an int by XOR of its high and low 32 bits. The fields are then
        // combined by XOR and multiplication by 1000003 in a fixed order, which keeps equal
        // configs at equal hashes. Any field added to equals must be added here too.
        int hash = (((((((int) (storageSize ^ (storageSize >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long cleanUpAge = this.eventCleanUpAge;
        return ((hash ^ ((int) (cleanUpAge ^ (cleanUpAge >>> 32)))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        // The last field, the closing brace and the builder are passed to a helper that produces
        // the final string.
        return androidx.compose.foundation.layout.a_2.k(this.maxBlobByteSizePerRow, "}", sb);
    }
}
