/*
 * Immutable row model for the notification preview list. It holds the account-time text, the
 * sender text, three visibility flags and resource ids for the subject and preview size and color.
 * Equality over all nine fields drives areContentsTheSame in the diff callback, which also
 * compares the fields pairwise to build a NotificationExamplePayload for partial rebinding. The
 * item has no id field; the id it prints is a constant.
 */
package app.notification2;

import app.format2.FormattedText;

public final class NotificationExampleItem {
    public final FormattedText.TemplatedText accountTimeText;
    public final boolean isPreviewVisible;
    public final boolean isSenderVisible;
    public final boolean isSubjectVisible;
    public final FormattedText.ResourceIdText senderText;
    /**
     * The size and color fields hold resource ids, not pixel or color values. The adapter resolves
     * them with getDimension and ContextCompat.getColor at bind time.
     */
    public final int subjectTextColorResourceId;
    public final int subjectTextSizeResourceId;
    public final int previewTextColorResourceId;
    public final int previewTextSizeResourceId;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationExampleItem) {
                NotificationExampleItem notificationExampleItem = (NotificationExampleItem) obj;
                // Every field takes part, so any change, even a single color id, makes
                // areContentsTheSame false and produces a payload.
                return this.isSenderVisible == notificationExampleItem.isSenderVisible && this.accountTimeText.equals(notificationExampleItem.accountTimeText) && this.senderText.equals(notificationExampleItem.senderText) && this.isSubjectVisible == notificationExampleItem.isSubjectVisible && this.subjectTextSizeResourceId == notificationExampleItem.subjectTextSizeResourceId && this.subjectTextColorResourceId == notificationExampleItem.subjectTextColorResourceId && this.isPreviewVisible == notificationExampleItem.isPreviewVisible && this.previewTextSizeResourceId == notificationExampleItem.previewTextSizeResourceId && this.previewTextColorResourceId == notificationExampleItem.previewTextColorResourceId;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each boolean adds 1231 for true and 1237 for false, as Boolean.hashCode does. senderText
        // contributes its resId, and a constant opens the chain where a per-item id would
        // otherwise go.
        return (((((((((((((((((((int) -4294967197L) * 31) + (this.isSenderVisible ? 1231 : 1237)) * 31) + this.accountTimeText.hashCode()) * 31) + this.senderText.resId) * 31) + (this.isSubjectVisible ? 1231 : 1237)) * 31) + this.subjectTextSizeResourceId) * 31) + this.subjectTextColorResourceId) * 31) + (this.isPreviewVisible ? 1231 : 1237)) * 31) + this.previewTextSizeResourceId) * 31) + this.previewTextColorResourceId;
    }

    @Override
    public final String toString() {
        // The id shown is fixed text, not read from a field.
        StringBuilder sb = new StringBuilder("NotificationExampleItem(id=-100, isSenderVisible=");
        sb.append(this.isSenderVisible);
        sb.append(", accountTimeText=");
        sb.append(this.accountTimeText);
        sb.append(", senderText=");
        sb.append(this.senderText);
        sb.append(", isSubjectVisible=");
        sb.append(this.isSubjectVisible);
        sb.append(", subjectTextSizeResourceId=");
        sb.append(this.subjectTextSizeResourceId);
        sb.append(", subjectTextColorResourceId=");
        sb.append(this.subjectTextColorResourceId);
        sb.append(", isPreviewVisible=");
        sb.append(this.isPreviewVisible);
        sb.append(", previewTextSizeResourceId=");
        sb.append(this.previewTextSizeResourceId);
        sb.append(", previewTextColorResourceId=");
        return A.IntSuffixAppender.append(sb, this.previewTextColorResourceId, ")");
    }

    /**
     * The parameter order differs from the field declaration order. Callers pass arguments by
     * position, and the three boolean and four int parameters would accept a swap without a
     * compile error.
     */
    public NotificationExampleItem(boolean isSenderVisible, FormattedText.TemplatedText accountTimeText, FormattedText.ResourceIdText senderText, boolean isSubjectVisible, int subjectTextSizeResourceId, int subjectTextColorResourceId, boolean isPreviewVisible, int previewTextSizeResourceId, int previewTextColorResourceId) {
        this.isSenderVisible = isSenderVisible;
        this.accountTimeText = accountTimeText;
        this.senderText = senderText;
        this.isSubjectVisible = isSubjectVisible;
        this.subjectTextSizeResourceId = subjectTextSizeResourceId;
        this.subjectTextColorResourceId = subjectTextColorResourceId;
        this.isPreviewVisible = isPreviewVisible;
        this.previewTextSizeResourceId = previewTextSizeResourceId;
        this.previewTextColorResourceId = previewTextColorResourceId;
    }
}
