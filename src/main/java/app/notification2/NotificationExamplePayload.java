/*
 * Change set for one notification preview row. Each of its nine fields is a DeltaValue that holds
 * a new value and an isChanged flag. The diff callback builds it from an old and a new
 * NotificationExampleItem. The adapter's partial bind reads it and applies only the flagged
 * fields. equals, hashCode and toString cover every field, so payloads behave as values.
 */
package app.notification2;

import app.format2.FormattedText;
import app.model2.DeltaValue;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationExamplePayload {
    /**
     * The text fields are typed as the general FormattedText, while the item holds the narrower
     * TemplatedText and ResourceIdText. The adapter casts the value back to FormattedText to apply
     * it.
     */
    public final DeltaValue<FormattedText> accountTimeText;
    public final DeltaValue<Boolean> isPreviewVisible;
    public final DeltaValue<Boolean> isSenderVisible;
    public final DeltaValue<Boolean> isSubjectVisible;
    public final DeltaValue<FormattedText> senderText;
    public final DeltaValue<Integer> subjectTextColorResourceId;
    public final DeltaValue<Integer> subjectTextSizeResourceId;
    public final DeltaValue<Integer> previewTextColorResourceId;
    public final DeltaValue<Integer> previewTextSizeResourceId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationExamplePayload)) {
            return false;
        }
        NotificationExamplePayload notificationExamplePayload = (NotificationExamplePayload) obj;
        // Intrinsics.areEqual treats two nulls as equal, so this does not throw on a payload built
        // with null fields.
        return Intrinsics.areEqual(this.accountTimeText, notificationExamplePayload.accountTimeText) && Intrinsics.areEqual(this.isSenderVisible, notificationExamplePayload.isSenderVisible) && Intrinsics.areEqual(this.senderText, notificationExamplePayload.senderText) && Intrinsics.areEqual(this.isSubjectVisible, notificationExamplePayload.isSubjectVisible) && Intrinsics.areEqual(this.subjectTextSizeResourceId, notificationExamplePayload.subjectTextSizeResourceId) && Intrinsics.areEqual(this.subjectTextColorResourceId, notificationExamplePayload.subjectTextColorResourceId) && Intrinsics.areEqual(this.isPreviewVisible, notificationExamplePayload.isPreviewVisible) && Intrinsics.areEqual(this.previewTextSizeResourceId, notificationExamplePayload.previewTextSizeResourceId) && Intrinsics.areEqual(this.previewTextColorResourceId, notificationExamplePayload.previewTextColorResourceId);
    }

    @Override
    public final int hashCode() {
        // Fields fold in from the innermost call outward. accountTimeText times 31 starts the
        // chain, each HashCodes.combine call takes the next field, the running value and 31, and
        // previewTextColorResourceId's hash is added last.
        return this.previewTextColorResourceId.hashCode() + app.util.HashCodes.combine(this.previewTextSizeResourceId, app.util.HashCodes.combine(this.isPreviewVisible, app.util.HashCodes.combine(this.subjectTextColorResourceId, app.util.HashCodes.combine(this.subjectTextSizeResourceId, app.util.HashCodes.combine(this.isSubjectVisible, app.util.HashCodes.combine(this.senderText, app.util.HashCodes.combine(this.isSenderVisible, this.accountTimeText.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "NotificationExamplePayload(accountTimeText=" + this.accountTimeText + ", isSenderVisible=" + this.isSenderVisible + ", senderText=" + this.senderText + ", isSubjectVisible=" + this.isSubjectVisible + ", subjectTextSizeResourceId=" + this.subjectTextSizeResourceId + ", subjectTextColorResourceId=" + this.subjectTextColorResourceId + ", isPreviewVisible=" + this.isPreviewVisible + ", previewTextSizeResourceId=" + this.previewTextSizeResourceId + ", previewTextColorResourceId=" + this.previewTextColorResourceId + ")";
    }

    /**
     * The argument order must match the diff callback's call, which passes the fields in this same
     * order. The four Integer deltas and three Boolean deltas share types, so a swap would compile
     * and send a change to the wrong field.
     */
    public NotificationExamplePayload(DeltaValue<FormattedText> accountTimeText, DeltaValue<Boolean> isSenderVisible, DeltaValue<FormattedText> senderText, DeltaValue<Boolean> isSubjectVisible, DeltaValue<Integer> subjectTextSizeResourceId, DeltaValue<Integer> subjectTextColorResourceId, DeltaValue<Boolean> isPreviewVisible, DeltaValue<Integer> previewTextSizeResourceId, DeltaValue<Integer> previewTextColorResourceId) {
        this.accountTimeText = accountTimeText;
        this.isSenderVisible = isSenderVisible;
        this.senderText = senderText;
        this.isSubjectVisible = isSubjectVisible;
        this.subjectTextSizeResourceId = subjectTextSizeResourceId;
        this.subjectTextColorResourceId = subjectTextColorResourceId;
        this.isPreviewVisible = isPreviewVisible;
        this.previewTextSizeResourceId = previewTextSizeResourceId;
        this.previewTextColorResourceId = previewTextColorResourceId;
    }
}
