/*
 * Tells ListAdapter how account rows change. Rows are the same item when their ids match, and
 * their contents match when AccountItem.equals holds. For changed contents, getChangePayload
 * builds an AccountItemPayload of per-field deltas so AccountsAdapter can update only the affected
 * views.
 */
package app.account2;

import androidx.recyclerview.widget.DiffUtil;

import app.format2.FormattedText;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DeltaValue;

import avatar4.AvatarItem;

public final class AccountItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        AccountItem oldAccount = (AccountItem) oldItem;
        AccountItem newAccount = (AccountItem) newItem;

        return oldAccount.equals(newAccount);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        AccountItem oldAccount = (AccountItem) oldItem;
        AccountItem newAccount = (AccountItem) newItem;

        return oldAccount.id == newAccount.id;
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        AccountItem oldAccount = (AccountItem) oldItem;
        AccountItem newAccount = (AccountItem) newItem;

        // Each delta pairs the new value with a flag that is true when it differs from the old
        // one.
        DeltaValue<AvatarItem> avatarItemDelta = new DeltaValue<>(
                newAccount.avatarItem,
                !newAccount.avatarItem.equals(oldAccount.avatarItem));

        DeltaValue<AccountState> stateDelta = new DeltaValue<>(
                newAccount.state,
                !Intrinsics.areEqual(newAccount.state, oldAccount.state));

        // The action text delta is built even when unchanged, so every payload carries all three
        // fields.
        DeltaValue<FormattedText> actionButtonTextDelta = new DeltaValue<>(
                newAccount.actionButtonText,
                !Intrinsics.areEqual(newAccount.actionButtonText, oldAccount.actionButtonText));

        // No payload when neither avatar nor state changed
        boolean hasChanges = avatarItemDelta.isChanged || stateDelta.isChanged;
        // A change in the action text alone returns null here. RecyclerView then delivers an empty
        // payload list, which AccountsAdapter answers with a full rebind.
        return hasChanges
                ? new AccountItemPayload(
                        newAccount.id,
                        avatarItemDelta,
                        stateDelta,
                        actionButtonTextDelta)
                : null;
    }

}
