/*
 * Asks SettingsFragment to show the select-params alert. Both ids are fixed, so every instance
 * equals every other and hashes alike. The fragment uses alertId as the dialog tag and
 * cancelButtonId for the extra button.
 */
package settings3;

public final class ShowSelectParamsDialogEvent extends SettingsEvent {
    public final String alertId = "select_params";
    public final String cancelButtonId = "select_params_cancel";

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowSelectParamsDialogEvent)) {
            return false;
        }
        ShowSelectParamsDialogEvent event = (ShowSelectParamsDialogEvent) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, event.alertId) && kotlin.jvm.internal.Intrinsics.areEqual(this.cancelButtonId, event.cancelButtonId);
    }

    @Override
    public final int hashCode() {
        // The hash is cancelButtonId's hash plus 31 times alertId's hash, which is the same value
        // for every instance.
        return this.cancelButtonId.hashCode() + (this.alertId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowSelectParamsDialogEvent(alertId=");
        sb.append(this.alertId);
        sb.append(", cancelButtonId=");
        return c.StringAppender.append(sb, this.cancelButtonId, ")");
    }
}
