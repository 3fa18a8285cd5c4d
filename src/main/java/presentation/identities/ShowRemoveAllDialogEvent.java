/*
 * One-off view event asking the UI to show the remove-all dialog for an identity given by email
 * and name. alertId and removeButtonId are fixed strings set in the constructor, so two events are
 * equal exactly when their email and name match.
 */
package presentation.identities;

import H0.StringHashCombiner;

import c.StringAppender;

import kotlin.jvm.internal.Intrinsics;

public final class ShowRemoveAllDialogEvent extends ViewEvent {
    public final String email;
    public final String name;
    public final String alertId;
    public final String removeButtonId;

    public ShowRemoveAllDialogEvent(String email, String name) {
        this.alertId = "remove_all";
        this.removeButtonId = "remove_all_remove";
        this.email = email;
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowRemoveAllDialogEvent)) {
            return false;
        }
        ShowRemoveAllDialogEvent showRemoveAllDialogEvent = (ShowRemoveAllDialogEvent) other;
        return Intrinsics.areEqual(this.alertId, showRemoveAllDialogEvent.alertId) && Intrinsics.areEqual(this.removeButtonId, showRemoveAllDialogEvent.removeButtonId) && Intrinsics.areEqual(this.email, showRemoveAllDialogEvent.email) && Intrinsics.areEqual(this.name, showRemoveAllDialogEvent.name);
    }

    public final int hashCode() {
        // Folds alertId, removeButtonId and email, in that order, through StringHashCombiner with
        // multiplier 31, then adds name's hash. A null name throws NullPointerException here.
        return this.name.hashCode() + StringHashCombiner.combine(StringHashCombiner.combine(this.alertId.hashCode() * 31, this.removeButtonId, 31), this.email, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowRemoveAllDialogEvent(alertId=");
        sb.append(this.alertId);
        sb.append(", removeButtonId=");
        sb.append(this.removeButtonId);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", name=");
        return StringAppender.append(sb, this.name, ")");
    }
}
