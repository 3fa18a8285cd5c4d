package filter;

import java.util.function.Predicate;

import java.util.function.Predicate;

import org.jsoup.nodes.Element;

/**
 * Tests each streamed element against the evaluator. The fixed root element is passed as context
 * on every test.
 */
public final class NodeMatchPredicate implements Predicate {
    public final Evaluator evaluator;
    public final Element element;

    public NodeMatchPredicate(Evaluator evaluator, Element element) {
        this.evaluator = evaluator;
        this.element = element;
    }

    /**
     * These combine with the usual short-circuit and negation rules of Predicate.
     */
    public final Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }

    @Override
    public final boolean test(Object obj) {
        Element selected = (Element) obj;
        // The root goes first and the candidate second, matching the order that matches expects.
        return this.evaluator.matches(this.element, selected);
    }
}
