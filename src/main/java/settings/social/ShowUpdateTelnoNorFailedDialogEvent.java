/*
 * Event asking the fragment to show the dialog for a failed config update. The alert id is the
 * dialog's tag and what onAlertDismissed matches. The cancel button id is the action id of the
 * extra button; dismissing with it makes the view model restore the server's selection and go
 * back.
 */
package settings.social;

import app.common.ArgumentAppender;

public final class ShowUpdateTelnoNorFailedDialogEvent extends SettingsEvent {


    public final String alertId;
    public final String cancelButtonId;

    public ShowUpdateTelnoNorFailedDialogEvent() {
        super();
        this.alertId = "update_imn_config_failed";
        this.cancelButtonId = "update_imn_config_failed_cancel";
    }

    /**
     * Both ids take part, in the same order that hashCode combines them with the usual 31
     * multiplier. Every instance has the same two ids, so all instances are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowUpdateTelnoNorFailedDialogEvent)) {
            return false;
        }
        ShowUpdateTelnoNorFailedDialogEvent o = (ShowUpdateTelnoNorFailedDialogEvent) other;
        String otherAlertId = o.alertId;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, otherAlertId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cancelButtonId, o.cancelButtonId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.alertId.hashCode() * 31) + this.cancelButtonId.hashCode();
    }

    public String toString() {
        return ArgumentAppender.append(new StringBuilder("ShowUpdateTelnoNorFailedDialogEvent(alertId=").append(this.alertId).append(", cancelButtonId="), this.cancelButtonId, ")");
    }


}
