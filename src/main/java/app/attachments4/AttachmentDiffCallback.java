/*
 * Tells DiffUtil how to compare profile photo items for AttachmentAdapter, and what payload to
 * send when one changes.
 */
package app.attachments4;

import androidx.recyclerview.widget.DiffUtil;

import app.settings4.SettingsAccountViewState;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentDiffCallback extends DiffUtil.ItemCallback<SettingsAccountViewState.ProfilePhotoItem> {
    @Override
    public final boolean areContentsTheSame(SettingsAccountViewState.ProfilePhotoItem oldItem, SettingsAccountViewState.ProfilePhotoItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(SettingsAccountViewState.ProfilePhotoItem oldItem, SettingsAccountViewState.ProfilePhotoItem newItem) {
        // Every pair counts as the same item, so any change shows up as a content update at that
        // position.
        return true;
    }

    @Override
    public final Object getChangePayload(SettingsAccountViewState.ProfilePhotoItem oldItem, SettingsAccountViewState.ProfilePhotoItem newItem) {
        Long photofileid = oldItem.photoFileId;
        Long newPhotofileid = newItem.photoFileId;
        // No payload is made when the id is unchanged or the new id is null. For example, 5 to 7
        // yields an item holding 7, while 5 to null yields null; the changed contents then cause a
        // full rebind, which shows the fallback drawable.
        if (Intrinsics.areEqual(photofileid, newPhotofileid) || newPhotofileid == null) {
            return null;
        }
        return new SettingsAccountViewState.ProfilePhotoItem(newPhotofileid);
    }
}
