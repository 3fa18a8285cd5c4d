/*
 * Carries the alert id that KeywordRuleFragment.handleEvent uses as both the dialog id and the
 * fragment tag.
 */
package app.state2;

import app.strings.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigGetFailedEvent extends RuleEvent {

    public final String alertId;

    public ConfigGetFailedEvent() {
        // Always "get_error", which KeywordRuleViewModel.onAlertDismissed answers by going back,
        // so all instances compare equal and share one hash.
        this.alertId = "get_error";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ConfigGetFailedEvent)) {
            return false;
        }

        return Intrinsics.areEqual(this.alertId, ((ConfigGetFailedEvent) obj).alertId);
    }

    @Override
    public int hashCode() {
        return this.alertId.hashCode();
    }

    @Override
    public String toString() {
        return ArgumentAppender.append(new StringBuilder("ShowConfigurationGetFailedErrorEvent(alertId="), this.alertId, ")");
    }
}
