package app.mail.handler;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Adapts AttachmentIdMatcher to java.util.function.Predicate. and, or and negate delegate to the
 * Predicate$_CC defaults.
 */
public final class AttachmentMatcherPredicate implements Predicate {
    public final AttachmentIdMatcher matcher;

    public AttachmentMatcherPredicate(AttachmentIdMatcher attachmentIdMatcher) {
        this.matcher = attachmentIdMatcher;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The matcher always returns a Boolean, so this unboxing cannot see null.
        return ((Boolean) this.matcher.invoke(obj)).booleanValue();
    }
}
