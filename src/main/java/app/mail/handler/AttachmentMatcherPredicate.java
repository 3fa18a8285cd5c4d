/*
 * Wraps an AttachmentIdMatcher as a java.util.function.Predicate, so attachment id matching works
 * wherever a standard Predicate is expected. The and, negate and or methods delegate to the
 * interface's default implementations.
 */
package app.mail.handler;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class AttachmentMatcherPredicate implements Predicate {
    public final AttachmentIdMatcher matcher;

    public AttachmentMatcherPredicate(AttachmentIdMatcher attachmentIdMatcher) {
        this.matcher = attachmentIdMatcher;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The matcher always returns a Boolean, so the cast and unboxing hold for any Attachment
        // input.
        return ((Boolean) this.matcher.invoke(obj)).booleanValue();
    }
}
