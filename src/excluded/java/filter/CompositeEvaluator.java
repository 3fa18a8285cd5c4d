/*
 * Combines child Evaluators into one: And matches only when every child matches, and Or matches
 * when at least one does. Children keep insertion order in children. updateWeights copies them
 * into sortedChildren, ordered by ascending cost(), and sums their costs into weight, which cost()
 * reports to any enclosing evaluator. matches walks sortedChildren so the cheapest tests run
 * first, and it stops at the first result that decides the outcome. updateWeights must run after
 * every change to children, because matches bounds its loop by childCount rather than by the list.
 */
package filter;

import j$.util.Comparator$_CC;
import j$.util.List$_EL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import text.MoveResolver;
import xml.ParsedElement;

public abstract class CompositeEvaluator extends Evaluator {
    /**
     * toString prints children in this insertion order; matching uses sortedChildren instead.
     */
    public final ArrayList<Evaluator> children = new ArrayList<>();
    public int childCount = 0;
    public final ArrayList sortedChildren = new ArrayList<>();
    public int weight = 0;

    @Override
    public final int cost() {
        return this.weight;
    }

    @Override
    public final void prepare() {
        // Prepares every child in insertion order, so nested composites prepare their own children
        // as well.
        ArrayList<Evaluator> list = this.children;
        int size = list.size();

        for (int i = 0; i < size; ++i) {
            ((Evaluator) list.get(i)).prepare();
        }

    }

    /**
     * Example: children costing 5, 1 and 3 give weight 9, childCount 3 and sortedChildren ordered
     * 1, 3, 5.
     */
    public final void updateWeights() {
        ArrayList<Evaluator> list = this.children;
        this.childCount = list.size();
        this.weight = 0;
        int size = list.size();

        for (int i = 0; i < size; ++i) {
            Evaluator e = (Evaluator) list.get(i);
            this.weight += e.cost();
        }

        ArrayList sorted = this.sortedChildren;
        // Cleared before it is refilled, so repeated calls do not duplicate children.
        sorted.clear();
        sorted.addAll(list);
        List$_EL.sort(sorted, Comparator$_CC.comparingInt(new NodeSizeFunction()));
    }

    public static final class And extends CompositeEvaluator {
        public And(List list) {
            ArrayList a = this.children;
            a.addAll(list);
            this.updateWeights();
        }

        @Override
        public boolean matches(ParsedElement root, ParsedElement element) {
            // Returns false at the first child that fails; an And with no children matches every
            // element.
            for (int i = 0; i < this.childCount; ++i) {
                Evaluator evaluator = (Evaluator) this.sortedChildren.get(i);
                if (!evaluator.matches(root, element)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public String toString() {
            ArrayList a = this.children;
            // Children are joined in insertion order with an empty string, where Or passes ", ".
            return MoveResolver.join("", a);
        }
    }

    public static final class Or extends CompositeEvaluator {
        public Or(Evaluator... args) {
            List a = Arrays.asList(args);
            if (this.childCount > 1) {
                ArrayList arrayList = this.children;
                arrayList.add(new And(a));
            } else {
                this.children.addAll(a);
            }

            this.updateWeights();

        }

        /**
         * Leaves both lists empty and childCount 0, so matches returns false until children are
         * added and updateWeights runs.
         */
        public Or() {
        }

        @Override
        public boolean matches(ParsedElement root, ParsedElement element) {
            // Returns true at the first child that matches; an Or with no children matches
            // nothing.
            for (int i = 0; i < this.childCount; ++i) {
                Evaluator evaluator = (Evaluator) this.sortedChildren.get(i);
                if (evaluator.matches(root, element)) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public String toString() {
            ArrayList a = this.children;
            return MoveResolver.join(", ", a);
        }
    }
}
