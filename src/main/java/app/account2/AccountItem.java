/*
 * Immutable model for one account row. equals compares all five fields, and hashCode mixes them in
 * the same order. AccountItemDiffCallback uses equals for content checks and id alone for
 * identity, and AccountsAdapter binds each field to the row views.
 */
package app.account2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.format2.FormattedText;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import avatar4.AvatarItem;

public final class AccountItem {
    public final long id;
    @NonNull
    public final String email;
    @NonNull
    public final AvatarItem avatarItem;
    @NonNull
    public final AccountState state;
    @Nullable
    public final FormattedText.ResourceIdText actionButtonText;

    public AccountItem(long id, @NonNull String email, @NonNull AvatarItem avatarItem,
            @NonNull AccountState state, @Nullable FormattedText.ResourceIdText actionButtonText) {
        this.id = id;
        this.email = email;
        this.avatarItem = avatarItem;
        this.state = state;
        this.actionButtonText = actionButtonText;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AccountItem)) {
            return false;
        }

        AccountItem other = (AccountItem) obj;
        if (id != other.id) {
            return false;
        } else if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        } else if (!avatarItem.equals(other.avatarItem)) {
            return false;
        } else if (!Intrinsics.areEqual(state, other.state)) {
            return false;
        }

        return Intrinsics.areEqual(actionButtonText, other.actionButtonText);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves; id 1 gives 1, and id
        // 4294967297 (2^32 + 1) gives 0.
        long value = id; // Long.hashCode(...)
        int result = HashCombiner.combine(
                (int) (value ^ value >>> 32) * 31,
                email,
                31);

        // Each later field is added to the running value and the sum is multiplied by 31, so field
        // order changes the hash.
        result = 31 * (avatarItem.hashCode() + result);
        result = 31 * (state.hashCode() + result);

        // The action text contributes its resId rather than its own hashCode, and null adds 0.
        return result + (actionButtonText == null ? 0 : actionButtonText.resId);
    }

    @NonNull
    public String toString() {
        return "AccountItem(id=" + id +
                ", email=" + email +
                ", avatarItem=" + avatarItem +
                ", state=" + state +
                ", actionButtonText=" + actionButtonText + ")";
    }

}
