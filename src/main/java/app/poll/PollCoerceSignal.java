/*
 * Value object that carries one account id as a poll coerce signal; equality and hashing go by
 * that id alone.
 */
package app.poll;

import app.util.ToStringHelper;

// Signal requesting a poll coerce round for the given account.
public final class PollCoerceSignal {
    public final long accountId;

    public PollCoerceSignal(long accountId) {
        this.accountId = accountId;
    }

    /**
     * Equal only to another PollCoerceSignal with the same id; null and other types give false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PollCoerceSignal) {
            if (this.accountId == ((PollCoerceSignal) obj).accountId) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long id = this.accountId;
        // Xors the long's two halves, as Long.hashCode does, so id 7 gives 7.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        long id = this.accountId;
        StringBuilder sb = new StringBuilder();
        sb.append("PollCoerceSignal(accountId=");
        return ToStringHelper.build(sb, id, ")");
    }
}
