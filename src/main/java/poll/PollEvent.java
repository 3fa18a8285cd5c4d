/*
 * Value object pairing an account id with the PollResult for it. Equality compares both fields.
 */
package poll;

import kotlin.jvm.internal.Intrinsics;

public final class PollEvent {
    public final long accountId;
    public final PollResult result;

    public PollEvent(long accountId, PollResult pollResult) {
        this.accountId = accountId;
        this.result = pollResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollEvent)) {
            return false;
        }
        PollEvent pollEvent = (PollEvent) other;
        // Intrinsics.areEqual treats two null results as equal and otherwise defers to
        // PollResult.equals.
        if (this.accountId != pollEvent.accountId || !Intrinsics.areEqual(this.result, pollEvent.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into an int as id ^ (id >>> 32), multiplies by 31 and adds the
        // result's hash. For example, id 5 gives 155 plus result.hashCode().
        return this.result.hashCode() + ((int) (this.accountId ^ (this.accountId >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        return "PollEvent(accountId=" + this.accountId + ", result=" + this.result + ")";
    }
}
