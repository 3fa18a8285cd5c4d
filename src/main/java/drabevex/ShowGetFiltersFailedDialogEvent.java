/*
 * Event that asks the fragment to show the failed-to-load-filters dialog. Its alertId is always
 * "getFiltersFailedDialogId": the fragment uses it as the dialog tag, and
 * DrabeVexViewModel.onAlertDismissed compares against the same literal to navigate back. Since the
 * ID is fixed, every two instances are equal.
 */
package drabevex;

public final class ShowGetFiltersFailedDialogEvent extends ViewEvent {
    public final String alertId;

    public ShowGetFiltersFailedDialogEvent() {
        alertId = "getFiltersFailedDialogId";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowGetFiltersFailedDialogEvent)) {
            return false;
        }
        ShowGetFiltersFailedDialogEvent other = (ShowGetFiltersFailedDialogEvent) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(alertId, other.alertId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return alertId.hashCode();
    }

    @Override
    public final String toString() {
        return c.StringAppender.append(new StringBuilder("ShowGetFiltersFailedDialogEvent(alertId="), alertId, ")");
    }
}
