/*
 * Immutable settings for an event store, with value equality, hashing and text output over all
 * five fields. DEFAULT gives one ready-made set of values.
 */
package eventstore;

import format.TextFormat;

public final class EventStoreConfig {
    /**
     * In order the defaults are 10 * 1024 * 1024 = 10,485,760 bytes of storage, batches of 200, a
     * 10,000 ms timeout, a cleanup age of 604,800,000 ms (seven days), and 80 * 1024 = 81,920
     * bytes per blob row.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(
            10 * 1024 * 1024,
            200,
            10000,
            604800000L,
            80 * 1024);

    public final long maxStorageSizeInBytes;

    public final int loadBatchSize;

    public final int criticalSectionEnterTimeoutMs;

    public final long eventCleanUpAge;

    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(
            long maxStorageSizeInBytes,
            int loadBatchSize,
            int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge,
            int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventStoreConfig) {
            EventStoreConfig that = (EventStoreConfig) o;
            // Every field is compared exactly; configs differing in any one value are unequal.
            return maxStorageSizeInBytes == that.maxStorageSizeInBytes
                    && loadBatchSize == that.loadBatchSize
                    && criticalSectionEnterTimeoutMs == that.criticalSectionEnterTimeoutMs
                    && eventCleanUpAge == that.eventCleanUpAge
                    && maxBlobByteSizePerRow == that.maxBlobByteSizePerRow;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starting from 1000003, each field is XORed in and the result multiplied by 1000003
        // before the next field, so the order of fields changes the hash.
        int h = 1000003;
        // A long is folded to an int by XORing its high 32 bits into its low 32 bits; the fold at
        // the cleanup age is the same operation with the operands swapped.
        h ^= (int) (maxStorageSizeInBytes ^ (maxStorageSizeInBytes >>> 32));
        h *= 1000003;
        h ^= loadBatchSize;
        h *= 1000003;
        h ^= criticalSectionEnterTimeoutMs;
        h *= 1000003;
        h ^= (int) ((eventCleanUpAge >>> 32) ^ eventCleanUpAge);
        h *= 1000003;
        h ^= maxBlobByteSizePerRow;
        return h;
    }

    @Override
    public final String toString() {
        // The last field and the closing brace are passed to TextFormat.appendIntAndBuild to
        // finish the text.
        return TextFormat.appendIntAndBuild(
                new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(maxStorageSizeInBytes)
                        .append(", loadBatchSize=").append(loadBatchSize)
                        .append(", criticalSectionEnterTimeoutMs=").append(criticalSectionEnterTimeoutMs)
                        .append(", eventCleanUpAge=").append(eventCleanUpAge)
                        .append(", maxBlobByteSizePerRow="),
                maxBlobByteSizePerRow, "}");
    }
}
