/*
 * Immutable value for one suggestion row: a recipient, an avatar, a title with an optional
 * quantity annex, and a subtitle. equals and hashCode cover all five fields, so two rows match
 * only when every field matches.
 */
package fenvedex;

import hashing.HashCombiner;

import app.format2.FormattedText.PlainText;
import app.format2.FormattedText.TemplatedQuantityText;

import avatar4.AvatarItem;

import kotlin.jvm.internal.Intrinsics;

public final class FenveDexItem {
    /**
     * Row identity. A Recipient compares by its email or group name.
     */
    public final Recipient id;
    public final AvatarItem avatar;
    public final PlainText title;
    /**
     * The only field that equals and hashCode tolerate as null.
     */
    public final TemplatedQuantityText titleAnnex;
    public final PlainText subTitle;

    public FenveDexItem(Recipient recipient, AvatarItem avatarItem, PlainText plainText, TemplatedQuantityText templatedQuantityText, PlainText plainText2) {
        this.id = recipient;
        this.avatar = avatarItem;
        this.title = plainText;
        this.titleAnnex = templatedQuantityText;
        this.subTitle = plainText2;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FenveDexItem) {
            FenveDexItem fenveDexItem = (FenveDexItem) object;
            // titleAnnex may be null and is compared through Intrinsics.areEqual. The other four fields are
            // dereferenced directly and must be non-null.
            if (this.id.equals(fenveDexItem.id) && this.avatar.equals(fenveDexItem.avatar) && this.title.equals(fenveDexItem.title) && Intrinsics.areEqual(this.titleAnnex, fenveDexItem.titleAnnex) && this.subTitle.equals(fenveDexItem.subTitle)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Chains the fields in declaration order with multiplier 31. The title enters through
        // HashCombiner using its text, and the subtitle through its text's hashCode.
        int hashCode = HashCombiner.combine(((this.id.hashCode() * 31) + this.avatar.hashCode()) * 31, this.title.text, 31);
        // A null annex contributes 0 before the next multiplication by 31.
        hashCode = (hashCode + (this.titleAnnex == null ? 0 : this.titleAnnex.hashCode())) * 31;
        return hashCode + this.subTitle.text.hashCode();
    }

    public String toString() {
        return "FenveDexItem(id=" + this.id + ", avatar=" + this.avatar + ", title=" + this.title + ", titleAnnex=" + this.titleAnnex + ", subTitle=" + this.subTitle + ")";
    }
}
