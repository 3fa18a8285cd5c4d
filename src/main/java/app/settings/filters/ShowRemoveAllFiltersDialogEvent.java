/*
 * Event asking the fragment to show the remove-all confirmation. alertId becomes the dialog tag
 * and is the first id SettingsFilterViewModel.onAlertDismissed matches. removeButtonId is the
 * remove button's id, which onAlertDismissed also requires before deleting. Both ids are fixed, so
 * every instance equals every other and hashes the same.
 */
package app.settings.filters;

public final class ShowRemoveAllFiltersDialogEvent extends SettingsFilterEvent {
    public final String alertId;
    public final String removeButtonId;

    public ShowRemoveAllFiltersDialogEvent() {
        this.alertId = "remove_all";
        this.removeButtonId = "remove_all_remove";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowRemoveAllFiltersDialogEvent)) {
            return false;
        }
        ShowRemoveAllFiltersDialogEvent showRemoveAllFiltersDialogEvent = (ShowRemoveAllFiltersDialogEvent) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, showRemoveAllFiltersDialogEvent.alertId)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.removeButtonId, showRemoveAllFiltersDialogEvent.removeButtonId);
    }

    @Override
    public final int hashCode() {
        return this.removeButtonId.hashCode() + (this.alertId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowRemoveAllFiltersDialogEvent(alertId=");
        sb.append(this.alertId);
        sb.append(", removeButtonId=");
        return c.StringAppender.append(sb, this.removeButtonId, ")");
    }
}
