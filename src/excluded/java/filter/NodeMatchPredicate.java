/*
 * Adapts an Evaluator to a Predicate over ParsedElement. It holds the evaluator and the element
 * that serves as root, and test asks the evaluator whether each candidate matches relative to that
 * root. and, negate and or hand off to the default Predicate combinators.
 */
package filter;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import xml.ParsedElement;

public final class NodeMatchPredicate implements Predicate {
    public final Evaluator evaluator;
    public final ParsedElement element;

    public NodeMatchPredicate(Evaluator evaluator, ParsedElement element) {
        this.evaluator = evaluator;
        this.element = element;
    }

    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        ParsedElement selected = (ParsedElement) obj;
        return this.evaluator.matches(this.element, selected);
    }
}
