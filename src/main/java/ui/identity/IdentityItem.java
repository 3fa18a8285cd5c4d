/*
 * Immutable row model for the identity list with value equality over all four fields;
 * IdentityItemDiffCallback uses equals to decide whether a row's contents changed.
 */
package ui.identity;

import hashing.HashCombiner;

import avatar4.AvatarItem;

import text.StringJoiner;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityItem {
    public final String name;
    public final String email;
    public final AvatarItem avatar;
    public final boolean isSelected;

    public IdentityItem(String identityName, String email, AvatarItem avatarItem, boolean isSelected) {
        this.name = identityName;
        this.email = email;
        this.avatar = avatarItem;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityItem)) {
            return false;
        }
        IdentityItem otherItem = (IdentityItem) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null name, email or
        // avatar.
        return Intrinsics.areEqual(this.name, otherItem.name) && Intrinsics.areEqual(this.email, otherItem.email) && Intrinsics.areEqual(this.avatar, otherItem.avatar) && this.isSelected == otherItem.isSelected;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls avatar.hashCode and name.hashCode directly, so both must be
        // non-null; the flag adds 1231 for true and 1237 for false, the values Boolean.hashCode
        // gives.
        return ((this.avatar.hashCode() + HashCombiner.combine(this.name.hashCode() * 31, this.email, 31)) * 31) + (this.isSelected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("IdentityItem(name=");
        builder.append(this.name);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", avatar=");
        builder.append(this.avatar);
        builder.append(", isSelected=");
        return StringJoiner.finish(")", builder, this.isSelected);
    }
}
