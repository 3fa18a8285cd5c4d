/*
 * Wraps SubjectConditionCheck as a java.util.function.Predicate, so a set of conditions can be
 * tested for subject conditions. The and, negate and or methods keep the interface defaults.
 */
package settings3;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class SubjectConditionPredicate implements Predicate {
    public final SubjectConditionCheck matcher;

    public SubjectConditionPredicate(SubjectConditionCheck subjectConditionCheck) {
        this.matcher = subjectConditionCheck;
    }

    @Override
    public final boolean test(Object object) {
        // The check always returns a Boolean, so this unboxing never meets null.
        return (Boolean) matcher.invoke(object);
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

}
