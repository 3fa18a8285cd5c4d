/*
 * Effect that asks the fragment to show the reset confirmation dialog. It carries the dialog tag
 * and the reset button's result id.
 */
package settings2;

import strings.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

public final class ShowResetDialogEvent extends SettingsEffect {
    public final String alertId;
    public final String resetButtonId;

    /**
     * Both ids are constants, so every instance equals every other.
     * SettingsViewModel.onAlertDismissed compares against the same literal strings, so changing
     * either value here stops a reset from starting.
     */
    public ShowResetDialogEvent() {
        this.alertId = "reset";
        this.resetButtonId = "reset_reset";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowResetDialogEvent)) {
            return false;
        }
        ShowResetDialogEvent showResetDialogEvent = (ShowResetDialogEvent) other;
        return Intrinsics.areEqual(this.alertId, showResetDialogEvent.alertId) && Intrinsics.areEqual(this.resetButtonId, showResetDialogEvent.resetButtonId);
    }

    @Override
    public final int hashCode() {
        return this.resetButtonId.hashCode() + (this.alertId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowResetDialogEvent(alertId=");
        sb.append(this.alertId);
        sb.append(", resetButtonId=");
        return ArgumentAppender.appendArgument(sb, this.resetButtonId, ")");
    }
}
