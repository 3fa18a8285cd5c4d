/*
 * Event asking the fragment to show an error dialog. The constructor fixes alertId and
 * cancelButtonId, so only the message and the optional second button vary between instances.
 */
package settings.keywordsubject;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorDialogEvent extends KeywordEvent {

    /**
     * Used as the dialog's fragment tag and matched by the ViewModel's onAlertDismissed, so
     * changing it affects both the duplicate check and the back navigation.
     */
    public final String alertId;

    public final String cancelButtonId;

    public final int messageResId;

    /**
     * Nullable: null gives a one-button dialog, while a value adds a second button and a vertical
     * layout.
     */
    public final Integer tryLaterButtonResId;

    public ShowErrorDialogEvent(final int messageResId, final Integer tryLaterButtonResId) {
        this.alertId = "error_try_later";
        this.cancelButtonId = "cancel";
        this.messageResId = messageResId;
        this.tryLaterButtonResId = tryLaterButtonResId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowErrorDialogEvent)) return false;
        ShowErrorDialogEvent that = (ShowErrorDialogEvent) other;
        if (!Intrinsics.areEqual(alertId, that.alertId)) return false;
        if (!Intrinsics.areEqual(cancelButtonId, that.cancelButtonId)) return false;
        if (messageResId != that.messageResId) return false;
        if (!Intrinsics.areEqual(tryLaterButtonResId, that.tryLaterButtonResId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = alertId.hashCode();
        result = 31 * result + cancelButtonId.hashCode();
        result = 31 * result + messageResId;
        Integer tryLabterButtonResId = tryLaterButtonResId;
        // A null button id contributes 0 to the hash, keeping it defined for one-button dialogs.
        result = 31 * result + (tryLabterButtonResId == null ? 0 : tryLabterButtonResId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowErrorDialogEvent(alertId=" + alertId + ", ");
        sb.append("cancelButtonId=" + cancelButtonId + ", ");
        sb.append("messageResId=" + messageResId + ", ");
        sb.append("tryLaterButtonResId=" + tryLaterButtonResId);
        sb.append(")");
        return sb.toString();
    }
}
