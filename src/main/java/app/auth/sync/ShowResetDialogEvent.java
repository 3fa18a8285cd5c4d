/*
 * Effect that asks the screen to show the reset dialog. Its alertId "reset" is the request key
 * that SettingsGestureViewModel.onAlertDismissed checks, and equality is by that id.
 */
package app.auth.sync;

import kotlin.jvm.internal.Intrinsics;

public final class ShowResetDialogEvent extends SettingsEffect {
    public final String alertId = "reset";

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowResetDialogEvent) && Intrinsics.areEqual(this.alertId, ((ShowResetDialogEvent) obj).alertId);
        }
        return true;
    }

    public final int hashCode() {
        return this.alertId.hashCode();
    }

    public final String toString() {
        return new StringBuilder("ShowResetDialogEvent(alertId=").append(this.alertId).append(")").toString();
    }
}
