/*
 * Immutable value holding three sizes: code, cache and data. It has field-wise equality, a
 * matching hash and a readable string form, but unlike MailboxStorageUsage it is not Parcelable.
 */
package app.storage2;

import J1.LongAppender;

public final class StorageStatistics {
    public final long cacheSize;
    public final long codeSize;
    public final long dataSize;

    /**
     * Parameters are ordered code, cache, data, which differs from the order the fields are
     * declared in, so pass them by that position.
     */
    public StorageStatistics(long codeSize, long cacheSize, long dataSize) {
        this.codeSize = codeSize;
        this.cacheSize = cacheSize;
        this.dataSize = dataSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageStatistics)) {
            return false;
        }
        StorageStatistics storageStatistics = (StorageStatistics) obj;
        if (this.codeSize != storageStatistics.codeSize) {
            return false;
        }
        if (this.cacheSize != storageStatistics.cacheSize) {
            return false;
        }
        return this.dataSize == storageStatistics.dataSize;
    }

    @Override
    public int hashCode() {
        // Folds each long the way Long.hashCode does and combines them with multiplier 31. For
        // example, code 1, cache 2 and data 3 gives (1 * 31 + 2) * 31 + 3 = 1026.
        long code = this.codeSize;
        int hash1 = ((int) (code ^ (code >>> 32))) * 31;
        long cache = this.cacheSize;
        int hash2 = (hash1 + ((int) (cache ^ (cache >>> 32)))) * 31;
        long data = this.dataSize;
        return hash2 + ((int) (data ^ (data >>> 32)));
    }

    @Override
    public String toString() {
        return LongAppender.append(new StringBuilder("StorageStatistics(codeSize=").append(this.codeSize).append(", cacheSize=").append(this.cacheSize)
                .append(", dataSize="), this.dataSize, ")");
    }
}
