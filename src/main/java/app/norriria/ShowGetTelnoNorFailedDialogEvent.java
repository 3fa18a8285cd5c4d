/*
 * A KeywordsEffect whose only data is one constant alert id. equals, hashCode and toString all
 * derive from it, so any two instances are equal.
 */
package app.norriria;

import text.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class ShowGetTelnoNorFailedDialogEvent extends KeywordsEffect {

    public final String alertId = "get_imn_config_failed";

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowGetTelnoNorFailedDialogEvent)) {
            return false;
        }
        ShowGetTelnoNorFailedDialogEvent showgetimnconfigfaileddialogevent = (ShowGetTelnoNorFailedDialogEvent) other;
        // Intrinsics.areEqual is Kotlin's null-safe equals, and both ids hold the same constant,
        // so this is true for every pair.
        return Intrinsics.areEqual(this.alertId, showgetimnconfigfaileddialogevent.alertId);
    }

    @Override
    public final int hashCode() {
        return this.alertId.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("ShowGetTelnoNorFailedDialogEvent(alertId="), this.alertId, ")");
    }
}
