/*
 * Partial-update record passed from IdentityItemDiffCallback to IdentityAdapter: the row's email
 * plus one DeltaValue per editable field, each carrying the new value and whether it changed.
 * Equality, hashing and the text form cover all four fields.
 */
package ui.identity;

import app.accounts.AccountsItemHasher;

import app.model2.DeltaValue;

import avatar4.AvatarItem;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityItemPayload {
    /**
     * Taken from the old item; rows match by email, so it equals the new item's email and no view
     * is set from it.
     */
    public final String email;
    public final DeltaValue<String> name;
    public final DeltaValue<AvatarItem> avatar;
    public final DeltaValue<Boolean> isSelected;

    public IdentityItemPayload(String email, DeltaValue<String> nameUpdate, DeltaValue<AvatarItem> avatarUpdate, DeltaValue<Boolean> selectedUpdate) {
        this.email = email;
        this.name = nameUpdate;
        this.avatar = avatarUpdate;
        this.isSelected = selectedUpdate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityItemPayload)) {
            return false;
        }
        IdentityItemPayload otherPayload = (IdentityItemPayload) other;
        // Any one differing field makes two payloads unequal, and Intrinsics.areEqual lets
        // matching null fields compare equal.
        if (!Intrinsics.areEqual(this.email, otherPayload.email) || !Intrinsics.areEqual(this.name, otherPayload.name) || !Intrinsics.areEqual(this.avatar, otherPayload.avatar) || !Intrinsics.areEqual(this.isSelected, otherPayload.isSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // email.hashCode and isSelected.hashCode are called directly, so both must be non-null,
        // unlike in equals; the email hash times 31 is threaded through AccountsItemHasher with
        // name and then avatar before the selection hash is added.
        int emailHash = this.email.hashCode() * 31;
        int nameHash = AccountsItemHasher.combine(this.name, emailHash, 31);
        int avatarHash = AccountsItemHasher.combine(this.avatar, nameHash, 31);
        return this.isSelected.hashCode() + avatarHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("IdentityItemPayload(email=");
        builder.append(this.email);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", avatar=");
        builder.append(this.avatar);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(")");
        return builder.toString();
    }
}
