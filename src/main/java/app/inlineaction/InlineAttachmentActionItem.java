/*
 * Value object for one inline action row, with equality over id, icon and text that decides when
 * DiffUtil redraws a row.
 */
package app.inlineaction;

import app.format2.FormattedText;

public final class InlineAttachmentActionItem {
    public final String itemId;
    public final Integer iconRes;
    public final FormattedText.ResourceIdText text;

    public InlineAttachmentActionItem(String str, Integer num, FormattedText.ResourceIdText resourceIdText) {
        this.itemId = str;
        this.iconRes = num;
        this.text = resourceIdText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Each field's equals is called on this object's value, so a null itemId, iconRes or text
        // throws NullPointerException.
        if ((obj instanceof InlineAttachmentActionItem) && this.itemId.equals(((InlineAttachmentActionItem) obj).itemId) && this.iconRes.equals(((InlineAttachmentActionItem) obj).iconRes) && this.text.equals(((InlineAttachmentActionItem) obj).text)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: itemId hash 2 and iconRes 7 give (2 * 31 + 7) * 31 = 2139, plus text.resId.
        return this.text.resId + ((this.iconRes.hashCode() + (this.itemId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "InlineAttachmentActionItem(id=" + this.itemId + ", iconRes=" + this.iconRes + ", text=" + this.text + ")";
    }
}
