/*
 * Immutable saved state of the multi-read bottom sheet: the nested Bundle, message origin,
 * account, filter condition and option, current message id, a wait flag and an optional limit.
 * Equality and hashing cover all eight fields. writeToParcel writes the fields in declaration
 * order and SavedStateCreator reads them back in that same order, so adding, removing or
 * reordering a field means changing both sides together.
 */
package app.bottomsheet;

import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.messages.MessageOrigin;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MultiReadBottomSheetState implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<MultiReadBottomSheetState> CREATOR = new SavedStateCreator();

    public final Bundle savedStateBundle;

    public final MessageOrigin origin;

    public final long accountId;

    public final ItemFilter condition;
    public final MessageFilterOption filterOption;

    public final long currentMessageId;
    public final boolean awaitForMessages;
    /**
     * Null means no limit. It is parcelled as a presence flag followed by the value.
     */
    public final Integer limit;

    public MultiReadBottomSheetState(Bundle savedStateBundle, MessageOrigin origin, long accountId, ItemFilter condition, MessageFilterOption filterOption, long currentMessageId, boolean awaitForMessages, Integer limit) {
        this.savedStateBundle = savedStateBundle;
        this.origin = origin;
        this.accountId = accountId;
        this.condition = condition;
        this.filterOption = filterOption;
        this.currentMessageId = currentMessageId;
        this.awaitForMessages = awaitForMessages;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object other2) {
        if (this == other2) {
            return true;
        }
        if (!(other2 instanceof MultiReadBottomSheetState)) {
            return false;
        }
        MultiReadBottomSheetState other = (MultiReadBottomSheetState) other2;
        // Bundle does not override equals, so this check passes only for the same Bundle instance
        // or for two nulls.
        if (!Intrinsics.areEqual(this.savedStateBundle, other.savedStateBundle)) {
            return false;
        }
        if (this.origin != other.origin) {
            return false;
        }
        if (this.accountId != other.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.condition, other.condition)) {
            return false;
        }
        if (this.filterOption != other.filterOption) {
            return false;
        }
        if (this.currentMessageId != other.currentMessageId) {
            return false;
        }
        if (this.awaitForMessages != other.awaitForMessages) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limit, other.limit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme over the same fields that equals compares. The bundle,
        // origin, condition and filter option are dereferenced here, so all four must be non-null,
        // while a null limit adds 0.
        int result = this.savedStateBundle.hashCode();
        int result2 = 0;
        int result3 = (result * 31) + this.origin.hashCode();
        int result4 = result3 * 31;
        long j = this.accountId;
        // A long is folded to an int by XOR of its high and low halves, the same as Long.hashCode.
        // For example, 1L hashes to 1.
        int result5 = (result4 + ((int) (j ^ (j >>> 32)))) * 31;
        int result6 = (result5 + this.condition.hashCode()) * 31;
        int result7 = (result6 + this.filterOption.hashCode()) * 31;
        long j2 = this.currentMessageId;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int result8 = ((((result7 + ((int) (j2 ^ (j2 >>> 32)))) * 31) + (this.awaitForMessages ? 1231 : 1237)) * 31);
        Integer num = this.limit;
        if (num != null) {
            result2 = num.hashCode();
        }
        return result8 + result2;
    }

    @Override
    public final String toString() {
        return "WelmeTiaBottomSheetSavedState(savedStateBundle=" + this.savedStateBundle + ", origin=" + this.origin + ", accountId=" + this.accountId + ", condition=" + this.condition + ", filterOption=" + this.filterOption + ", currentMessageId=" + this.currentMessageId + ", awaitForMessages=" + this.awaitForMessages + ", limit=" + this.limit + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order is the read order in createFromParcel. The origin writes itself inline
        // rather than through writeParcelable, so the reader calls MessageOrigin.CREATOR directly.
        dest.writeBundle(this.savedStateBundle);
        this.origin.writeToParcel(dest, flags);
        dest.writeLong(this.accountId);
        dest.writeParcelable(this.condition, flags);
        dest.writeParcelable(this.filterOption, flags);
        dest.writeLong(this.currentMessageId);
        dest.writeInt(this.awaitForMessages ? 1 : 0);
        Integer num = this.limit;
        // A limit of 5 is written as 1 then 5. A null limit is written as a single 0 and nothing
        // more.
        if (num == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeInt(num.intValue());
    }

    public static final class SavedStateCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            // The class's own loader is passed so the reader can resolve the Parcelable classes
            // stored in the bundle and in the two filter fields.
            Bundle readBundle = parcel.readBundle(MultiReadBottomSheetState.class.getClassLoader());
            Parcelable.Creator<MessageOrigin> creator = MessageOrigin.CREATOR;
            MessageOrigin createFromParcel = creator.createFromParcel(parcel);
            long readLong = parcel.readLong();
            ItemFilter readParcelable = (ItemFilter) parcel.readParcelable(MultiReadBottomSheetState.class.getClassLoader());
            Parcelable readParcelable2 = parcel.readParcelable(MultiReadBottomSheetState.class.getClassLoader());
            boolean awaitForMessages = false;
            // Java evaluates arguments left to right, so the remaining reads happen in write
            // order: the current message id, then the wait flag with nonzero meaning true, then
            // the limit flag. The limit value is read only when that flag is nonzero.
            return new MultiReadBottomSheetState(readBundle, createFromParcel, readLong, readParcelable, (MessageFilterOption) readParcelable2, parcel.readLong(), parcel.readInt() != 0 ? true : awaitForMessages, parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt()));
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new MultiReadBottomSheetState[size];
        }
    }
}
