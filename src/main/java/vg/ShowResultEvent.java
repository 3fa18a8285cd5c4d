package vg;

import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

/**
 * The edited subject condition for the screen that opened this one; null when it was removed or
 * its text is blank.
 */
public final class ShowResultEvent extends SubjectFilterEvent {
    public final FilterCondition.Subject subject;

    public ShowResultEvent(FilterCondition.Subject subject) {
        this.subject = subject;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ShowResultEvent && Intrinsics.areEqual(this.subject, ((ShowResultEvent) obj).subject);
    }

    @Override
    public int hashCode() {
        return this.subject == null ? 0 : this.subject.hashCode();
    }

    @Override
    public String toString() {
        return "ShowResultEvent(subject=" + this.subject + ")";
    }
}
