/*
 * Makes SettingsFragment show a message-only alert with an "ok" button. Its single fixed field,
 * alertId "setup_failed", is also the dialog tag, so all instances are equal and at most one copy
 * is shown.
 */
package settings3;

public final class ShowSetupFailedDialogEvent extends SettingsEvent {
    public final String alertId = "setup_failed";

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowSetupFailedDialogEvent)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, ((ShowSetupFailedDialogEvent) other).alertId);
    }

    @Override
    public final int hashCode() {
        return this.alertId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowSetupFailedDialogEvent(alertId=");
        return c.StringAppender.append(sb, this.alertId, ")");
    }
}
