package settings.datanetwork;

/**
 * Saving on the way out failed. The dialog under alertId offers to stay and try later ("ok") or to
 * leave without the changes (cancelButtonId).
 */
public final class ShowTryLaterDialogEvent extends Event2 {
    public final String alertId = "updateConfigTryLaterDialogTag";
    public final String cancelButtonId = "cancel_changes";

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ShowTryLaterDialogEvent;
    }

    @Override
    public final int hashCode() {
        return this.alertId.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowTryLaterDialogEvent(alertId=" + this.alertId + ", cancelButtonId=" + this.cancelButtonId + ")";
    }
}
