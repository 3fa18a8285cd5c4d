/*
 * Holds one file record of a mailbox dump as four immutable values. The companion adapter reads
 * and writes these values as JSON under the snake_case names given in the constructor annotations.
 * Equality and hashing cover all four fields, so two records match only when id, account, ref
 * count and pending flag all agree.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Model for saving information about files.
 */
@JsonClass(generateAdapter = true)
public final class MailboxDumpFile {

    public final long id;

    public final long accountId;

    /**
     * The number of links to the file.
     */
    public final long refCount;

    public final boolean isPending;

    /**
     * Each Json annotation maps a parameter to its JSON key; the adapter calls this constructor
     * only after all four keys were present and non-null.
     */
    public MailboxDumpFile(
            @Json(name = "id") final long id,
            @Json(name = "account_id") final long accountId,
            @Json(name = "ref_count") final long refCount,
            @Json(name = "is_pending") final boolean isPending
    ) {
        this.id = id;
        this.accountId = accountId;
        this.refCount = refCount;
        this.isPending = isPending;
    }

    @Override
    public String toString() {
        return "MailboxDumpFile(id=" + this.id + ", accountId=" + this.accountId + ", refCount=" + this.refCount + ", isPending=" + this.isPending + ")";
    }

    /**
     * Returns a new instance built only from the arguments; no field of this object is carried
     * over, so every value must be passed.
     */
    public MailboxDumpFile copy(
            @Json(name = "id") final long id,
            @Json(name = "account_id") final long accountId,
            @Json(name = "ref_count") final long refCount,
            @Json(name = "is_pending") final boolean isPending
    ) {
        return new MailboxDumpFile(id, accountId, refCount, isPending);
    }

    /**
     * Compares field by field and returns false at the first mismatch; any object that is not a
     * MailboxDumpFile, including null, is unequal.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MailboxDumpFile)) {
            return false;
        } else {
            MailboxDumpFile file = (MailboxDumpFile) other;
            if (this.id != file.id) {
                return false;
            } else if (this.accountId != file.accountId) {
                return false;
            } else if (this.refCount != file.refCount) {
                return false;
            } else {
                return this.isPending == file.isPending;
            }
        }
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // XOR with the value shifted right by 32 folds the high half into the low half, as
        // Long.hashCode does, and 1231 or 1237 match Boolean.hashCode. For id 1, accountId 2,
        // refCount 0 and isPending true the result goes 1, then 33, then 1023, then 1023*31+1231 =
        // 32944.
        int result = (int) (id ^ id >>> 32);
        long value = this.accountId;
        result = result * 31 + (int) (value ^ value >>> 32);
        value = this.refCount;
        result = result * 31 + (int) (value ^ value >>> 32);
        return result * 31 + (this.isPending ? 1231 : 1237);
    }
}
