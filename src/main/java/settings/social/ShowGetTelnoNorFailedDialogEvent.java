/*
 * Event asking the fragment to show the dialog for a failed config load. Its alert id is also the
 * dialog's fragment tag and the id the view model matches on dismissal to leave the screen.
 */
package settings.social;

import app.common.ArgumentAppender;

public final class ShowGetTelnoNorFailedDialogEvent extends SettingsEvent {

    public final String alertId;

    public ShowGetTelnoNorFailedDialogEvent() {
        super();
        this.alertId = "get_imn_config_failed";
    }

    /**
     * Equality rests on alertId alone, and every instance gets the same id, so any two instances
     * are equal.
     */
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowGetTelnoNorFailedDialogEvent)) {
            return false;
        }
        ShowGetTelnoNorFailedDialogEvent showGetTelnoNorFailedDialogEvent = (ShowGetTelnoNorFailedDialogEvent) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, showGetTelnoNorFailedDialogEvent.alertId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.alertId.hashCode();
    }

    @Override
    public String toString() {
        return ArgumentAppender.append(new StringBuilder("ShowGetTelnoNorFailedDialogEvent(alertId="), this.alertId, ")");
    }

}
