/*
 * Event that asks the fragment to show the removal dialog for one address. alertId and
 * removeButtonId are always "keyRemoveDialogId" and "keyRemoveDialogRemoveBtnId", the literals
 * DrabeVexViewModel.onAlertDismissed checks. When both match, the view model sets the result and
 * navigates back. Equality covers all three fields, but with the two IDs fixed it depends only on
 * email. hashCode reads every field, so email must not be null.
 */
package drabevex;

public final class ShowRemoveDialogEvent extends ViewEvent {
    public final String alertId;
    public final String removeButtonId;
    public final String email;

    public ShowRemoveDialogEvent(String email) {
        alertId = "keyRemoveDialogId";
        removeButtonId = "keyRemoveDialogRemoveBtnId";
        this.email = email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowRemoveDialogEvent)) {
            return false;
        }
        ShowRemoveDialogEvent other = (ShowRemoveDialogEvent) o;
        String alertId = other.alertId;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, alertId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(removeButtonId, other.removeButtonId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combined = H0.StringHashCombiner.combine(alertId.hashCode() * 31, removeButtonId, 31);
        return email.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return c.StringAppender.append(new StringBuilder("ShowRemoveDialogEvent(alertId=").append(alertId).append(", removeButtonId=")
                .append(removeButtonId).append(", email="), email, ")");
    }
}
