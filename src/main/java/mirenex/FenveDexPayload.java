/*
 * Carries a partial row update from FenveDexDiffCallback to FenveDexAdapter: the row's Recipient
 * id and, for avatar, title and subtitle, the new value with a changed flag. It behaves as a
 * value: equals compares all four fields and hashCode folds them together with factor 31, so equal
 * payloads hash alike.
 */
package mirenex;

import app.accounts.AccountsItemHasher;
import app.format2.FormattedText;
import app.model2.DeltaValue;

import avatar4.AvatarItem;

import kotlin.jvm.internal.Intrinsics;

import fenvedex.Recipient;

public final class FenveDexPayload {
    public final DeltaValue<AvatarItem> avatar;
    public final Recipient id;
    public final DeltaValue<FormattedText> subTitle;
    public final DeltaValue<FormattedText> title;

    public FenveDexPayload(Recipient recipient, DeltaValue<AvatarItem> deltaValue, DeltaValue<FormattedText> deltaValue2, DeltaValue<FormattedText> deltaValue3) {
        this.id = recipient;
        this.avatar = deltaValue;
        this.title = deltaValue2;
        this.subTitle = deltaValue3;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FenveDexPayload)) {
            return false;
        }
        FenveDexPayload fenveDexPayload = (FenveDexPayload)object;
        if (!Intrinsics.areEqual(this.id, fenveDexPayload.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, fenveDexPayload.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, fenveDexPayload.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, fenveDexPayload.subTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id.hashCode() is called directly, so id must not be null when hashing.
        int hashCode = this.id.hashCode() * 31;
        int hashCode2 = AccountsItemHasher.hashCombine(this.avatar, hashCode, 31);
        int hashCode3 = AccountsItemHasher.hashCombine(this.title, hashCode2, 31);
        return this.subTitle.hashCode() + hashCode3;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output is labelled FenveDexItemPayload rather than with the class name, which matters
        // when searching logs.
        sb.append("FenveDexItemPayload(id=");
        sb.append(this.id);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(')');
        return sb.toString();
    }
}
