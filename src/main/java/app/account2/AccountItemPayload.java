/*
 * Partial update for one account row, carrying the id plus an avatar, state and action text delta,
 * each holding the new value and a changed flag. AccountItemDiffCallback creates it, and
 * AccountsAdapter reads each flag to decide which views to touch. equals and hashCode cover all
 * four fields.
 */
package app.account2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.format2.FormattedText;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DeltaValue;

import avatar4.AvatarItem;

import app.accounts.AccountsItemHasher;

public final class AccountItemPayload {
    public final long id;
    @NonNull
    public final DeltaValue<AvatarItem> avatarItem;
    @NonNull
    public final DeltaValue<AccountState> state;
    @NonNull
    public final DeltaValue<FormattedText> actionButtonText;

    public AccountItemPayload(long id, @NonNull DeltaValue<AvatarItem> avatarItem,
            @NonNull DeltaValue<AccountState> state,
            @NonNull DeltaValue<FormattedText> actionButtonText) {
        this.id = id;
        this.avatarItem = avatarItem;
        this.state = state;
        this.actionButtonText = actionButtonText;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AccountItemPayload)) {
            return false;
        }

        AccountItemPayload other = (AccountItemPayload) obj;

        // id is compared first, then each delta through Intrinsics.areEqual.
        if (id != other.id) {
            return false;
        } else if (!Intrinsics.areEqual(avatarItem, other.avatarItem)) {
            return false;
        } else if (!Intrinsics.areEqual(state, other.state)) {
            return false;
        }

        return Intrinsics.areEqual(actionButtonText, other.actionButtonText);
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // Folds the long id into an int by XOR of its halves; id 4294967301 (2^32 + 5) gives 5 ^ 1
        // = 4.
        int hash = (int) (id ^ id >>> 32);

        // The id hash is scaled by 31 before it is combined with the avatar delta, and that result
        // is then combined with the state delta.
        hash = AccountsItemHasher.hashCombine(avatarItem, 31 * hash, 31);
        hash = AccountsItemHasher.hashCombine(state, hash, 31);
        // The action text hash is added last, without a further multiplier.
        hash = actionButtonText.hashCode() + hash;
        return hash;
    }

    @NonNull
    public String toString() {
        return "AccountItemPayload(id=" + this.id +
                ", avatarItem=" + this.avatarItem +
                ", state=" + this.state +
                ", actionButtonText=" + this.actionButtonText +
                ")";
    }

}
