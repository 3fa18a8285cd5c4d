/*
 * Tells the list which identity rows are the same row, whether their contents changed, and which
 * fields a partial update must set.
 */
package ui.identity;

import androidx.recyclerview.widget.DiffUtil;

import app.model2.DeltaValue;

import avatar4.AvatarItem;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityItemDiffCallback extends DiffUtil.ItemCallback<IdentityItem> {
    @Override
    public final boolean areContentsTheSame(IdentityItem oldItem, IdentityItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(IdentityItem oldItem, IdentityItem newItem) {
        // Rows are matched by email alone, so a changed email shows as one row removed and another
        // inserted, never as a payload.
        return Intrinsics.areEqual(oldItem.email, newItem.email);
    }

    @Override
    public final Object getChangePayload(IdentityItem oldItem, IdentityItem newItem) {
        String newName = newItem.name;
        boolean nameSame = Intrinsics.areEqual(newName, oldItem.name);
        DeltaValue<String> nameUpdate = new DeltaValue<>(newName, !nameSame);
        AvatarItem newAvatar = newItem.avatar;
        // newAvatar must be non-null here, while the name check accepts null on either side.
        boolean avatarSame = newAvatar.equals(oldItem.avatar);
        DeltaValue<AvatarItem> avatarUpdate = new DeltaValue<>(newAvatar, !avatarSame);
        // Boxing the flags lets them be compared with equals like the other fields.
        Boolean oldSelected = oldItem.isSelected;
        Boolean newSelected = newItem.isSelected;
        boolean selectedSame = newSelected.equals(oldSelected);
        DeltaValue<Boolean> selectedUpdate = new DeltaValue<>(newSelected, !selectedSame);
        // With nothing changed there is no payload, so null is returned and the adapter receives
        // an empty payload list.
        if (nameSame && avatarSame && selectedSame) {
            return null;
        }
        return new IdentityItemPayload(oldItem.email, nameUpdate, avatarUpdate, selectedUpdate);
    }
}
