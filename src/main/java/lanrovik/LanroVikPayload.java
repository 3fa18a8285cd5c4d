/*
 * Immutable record of the per-field changes for one contact row, passed from ContactsDiffCallback
 * to the adapter's partial bind. Equality and hashing use all three deltas, so equal payloads hash
 * equally.
 */
package lanrovik;

import app.model2.DeltaValue;

import avatar4.AvatarItem;

import app.accounts.AccountsItemHasher;

import kotlin.jvm.internal.Intrinsics;

public final class LanroVikPayload  {
    public final DeltaValue<AvatarItem> avatar;
    public final DeltaValue<String> name;
    public final DeltaValue<Boolean> isChecked;
    
    /**
     * Each delta carries the new value and whether it changed; the adapter applies only flagged
     * ones.
     */
    public LanroVikPayload(DeltaValue<AvatarItem> deltaValue, DeltaValue<String> deltaValue2, DeltaValue<Boolean> deltaValue3) {
        this.avatar = deltaValue;
        this.name = deltaValue2;
        this.isChecked = deltaValue3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanroVikPayload)) {
            return false;
        }
        LanroVikPayload lanroVikPayload = (LanroVikPayload) obj;
        if (!Intrinsics.areEqual(this.avatar, lanroVikPayload.avatar) || !Intrinsics.areEqual(this.name, lanroVikPayload.name) || !Intrinsics.areEqual(this.isChecked, lanroVikPayload.isChecked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields equals compares, keeping hashCode consistent with equals.
        return this.isChecked.hashCode() + AccountsItemHasher.hashCombine(this.name, this.avatar.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        DeltaValue<AvatarItem> deltaValue = this.avatar;
        DeltaValue<String> deltaValue2 = this.name;
        DeltaValue<Boolean> deltaValue3 = this.isChecked;
        // The label printed here differs from the class name, for example
        // "SettingsLanroVikPayload(avatar=..., name=..., isChecked=...)".
        StringBuilder sb = new StringBuilder("SettingsLanroVikPayload(avatar=");
        sb.append(deltaValue);
        sb.append(", name=");
        sb.append(deltaValue2);
        sb.append(", isChecked=");
        sb.append(deltaValue3);
        sb.append(")");
        return sb.toString();
    }
}
