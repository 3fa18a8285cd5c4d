/*
 * Describes the flag changes the diff callback builds for a row: the message id plus, for each of
 * the four flags, a DeltaValue holding the new value and whether it changed. equals and hashCode
 * cover all five fields, so two payloads describing the same change compare equal.
 */
package pinnedmessages2;

import app.model2.DeltaValue;

import kotlin.jvm.internal.Intrinsics;

import app.accounts.AccountsItemHasher;

public final class PinnedMessageItemPayload {
    public final long messageId;
    public final DeltaValue<Boolean> isMarked;
    public final DeltaValue<Boolean> isRead;
    public final DeltaValue<Boolean> isForwarded;
    public final DeltaValue<Boolean> isReplied;

    public PinnedMessageItemPayload(long messageId, DeltaValue<Boolean> isMarked, DeltaValue<Boolean> isRead, DeltaValue<Boolean> isForwarded, DeltaValue<Boolean> isReplied) {
        this.messageId = messageId;
        this.isMarked = isMarked;
        this.isRead = isRead;
        this.isForwarded = isForwarded;
        this.isReplied = isReplied;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof PinnedMessageItemPayload)) {
            return false;
        } else {
            PinnedMessageItemPayload pinnedMessageItemPayload = (PinnedMessageItemPayload)obj;
            // Fields are compared in order, id first and then each flag delta, and the first
            // mismatch returns false.
            if(this.messageId != pinnedMessageItemPayload.messageId) {
                return false;
            } else if(!Intrinsics.areEqual(this.isMarked, pinnedMessageItemPayload.isMarked)) {
                return false;
            } else if(!Intrinsics.areEqual(this.isRead, pinnedMessageItemPayload.isRead)) {
                return false;
            } else if(!Intrinsics.areEqual(this.isForwarded, pinnedMessageItemPayload.isForwarded)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isReplied, pinnedMessageItemPayload.isReplied);
            }
        }
    }

    @Override
    public final int hashCode() {
        long id = this.messageId;
        // The id is folded to an int and multiplied by 31, then isMarked, isRead and isForwarded
        // are chained in turn through AccountsItemHasher.hashCombine with 31. isReplied is added
        // last via its own hashCode, so it must be non-null.
        int markedHash = AccountsItemHasher.hashCombine(this.isMarked, (int) (id ^ id >>> 32) * 31, 31);
        int readHash = AccountsItemHasher.hashCombine(this.isRead, markedHash, 31);
        int forwardedHash = AccountsItemHasher.hashCombine(this.isForwarded, readHash, 31);
        return this.isReplied.hashCode() + forwardedHash;
    }

    @Override
    public final String toString() {
        return "PinnedMessageItemPayload(id=" + this.messageId + ", isMarked=" + this.isMarked + ", isRead=" + this.isRead + ", isForwarded=" + this.isForwarded + ", isReplied=" + this.isReplied + ")";
    }
}
