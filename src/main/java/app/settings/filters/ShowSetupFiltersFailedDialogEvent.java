/*
 * Event asking the fragment to show the setup-failure dialog under the tag "setup_filters_failed",
 * which onAlertDismissed answers by navigating back. The id is fixed, so all instances are equal.
 */
package app.settings.filters;

public final class ShowSetupFiltersFailedDialogEvent extends SettingsFilterEvent {
    public final String alertId = "setup_filters_failed";

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSetupFiltersFailedDialogEvent)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, ((ShowSetupFiltersFailedDialogEvent) obj).alertId);
    }

    @Override
    public final int hashCode() {
        return this.alertId.hashCode();
    }

    @Override
    public final String toString() {
        return c.StringAppender.append(new StringBuilder("ShowSetupFiltersFailedDialogEvent(alertId="), this.alertId, ")");
    }
}
