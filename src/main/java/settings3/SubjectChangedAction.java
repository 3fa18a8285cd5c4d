/*
 * Wraps a possibly null FilterCondition.Subject in a SettingsAction compared by value, with a
 * hashCode that follows equals.
 */
package settings3;

import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

/**
 * The subject condition chosen in its editor; null removes it.
 */
public final class SubjectChangedAction extends SettingsAction {
    public final FilterCondition.Subject subject;

    public SubjectChangedAction(FilterCondition.Subject subject) {
        this.subject = subject;
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof check makes equals false for null or any other action type;
        // Intrinsics.areEqual then also counts two null subjects as equal.
        return this == obj || obj instanceof SubjectChangedAction && Intrinsics.areEqual(this.subject, ((SubjectChangedAction) obj).subject);
    }

    @Override
    public final int hashCode() {
        // Null maps to 0 so actions with no subject share one hash.
        return this.subject == null ? 0 : this.subject.hashCode();
    }

    @Override
    public final String toString() {
        return "SubjectChangedAction(subject=" + this.subject + ")";
    }
}
