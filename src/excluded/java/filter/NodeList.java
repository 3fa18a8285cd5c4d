/*
 * A list of ParsedElement nodes whose removals and replacements reach the nodes themselves.
 * Removing through clear, remove or removeAll calls each removed element's remove(), and set or
 * replaceAll call replaceWith on the element being replaced. clone fills the copy with deepCopy()
 * results instead of the elements themselves. toString maps each element through FlagsContinuation
 * and collects the results with a Joiner. The stream, spliterator, sort, forEach and toArray
 * overrides only hand off to the j$ default implementations.
 */
package filter;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Collection$_EL;
import j$.util.List$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.stream.Collector;
import j$.util.stream.Stream$Wrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import app.util.pool.AppendConsumer;
import app.util.pool.BuilderMerger;
import app.util.pool.BuilderToString;
import text.MoveResolver;
import validation.Validator;
import xml.ParsedElement;
import xml.ParsedNode;

public final class NodeList extends ArrayList {
    public NodeList() {
    }

    public NodeList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final void clear() {
        // Each element's remove() runs before the list is emptied, so the list still holds the
        // elements while they are processed.
        int size = this.size();

        for (int i = 0; i < size; ++i) {
            ((ParsedElement) this.get(i)).remove();
        }

        super.clear();
    }

    @Override
    public final Object clone() {
        // Each entry of the copy is the element's deepCopy(), not the element itself; the copy is
        // sized to this list.
        NodeList clone = new NodeList(this.size());
        int size = this.size();

        for (int i = 0; i < size; ++i) {
            Object clonedNode = ((ParsedElement) this.get(i)).deepCopy();
            clone.add(clonedNode);
        }

        return clone;
    }

    @Override
    public final void forEach(Consumer action) {
        Iterable$_CC.$default$forEach(this, action);
    }

    @Override
    public final Stream parallelStream() {
        return Stream$Wrapper.convert(Collection$_CC.$default$parallelStream(this));
    }

    @Override
    public final Object remove(int index) {
        // The entry leaves the list first, then the element's own remove() runs, and the element
        // is returned.
        ParsedNode removed = (ParsedElement) super.remove(index);
        removed.remove();
        return removed;
    }

    @Override
    public final boolean remove(Object value) {
        // indexOf finds the first equal entry; a value that is not in the list returns false and
        // calls nothing.
        int indexToRemove = this.indexOf(value);
        if (indexToRemove == -1) {
            return false;
        } else {
            ParsedNode removed = (ParsedElement) super.remove(indexToRemove);
            removed.remove();
            return true;
        }
    }

    @Override
    public final boolean removeAll(Collection values) {
        boolean didRemove = false;

        // Each entry of values removes at most its first match, so a node held twice here keeps
        // its second copy unless values names it twice. Returns true if any removal happened.
        for (Object value : values) {
            didRemove |= this.remove(value);
        }

        return didRemove;
    }

    @Override
    public final boolean removeIf(Predicate function) {
        boolean found = false;
        // Removes through the iterator at the exact position tested; returns true if the predicate
        // matched any element.
        Iterator iterator = this.iterator();

        while (iterator.hasNext()) {
            ParsedElement value = (ParsedElement) iterator.next();
            if (function.test(value)) {
                iterator.remove();
                found = true;
            }
        }

        return found;
    }

    @Override
    public final void replaceAll(UnaryOperator operator) {
        // size() is read again on each pass. Each result must be non-null; it replaces the entry,
        // and the old element's replaceWith receives it. Example: entries a and b mapped to a2 and
        // b2 end as a2 and b2, after a.replaceWith(a2) and b.replaceWith(b2).
        for (int i = 0; i < this.size(); ++i) {
            ParsedElement initiallyRetrieved = (ParsedElement) operator.apply((ParsedElement) this.get(i));
            Validator.notNull(initiallyRetrieved); // checks not null
            ParsedElement output = (ParsedElement) super.set(i, initiallyRetrieved);
            output.replaceWith(initiallyRetrieved);
        }

    }

    @Override
    public final boolean retainAll(Collection values) {
        boolean didModify = false;
        Iterator iterator = this.iterator();

        while (iterator.hasNext()) {
            ParsedElement value = (ParsedElement) iterator.next();
            // An entry is kept only when values.contains it, so an empty values removes every
            // entry; returns true if anything was removed.
            if (!values.contains(value)) {
                iterator.remove();
                didModify = true;
            }
        }

        return didModify;
    }

    @Override
    public final Object set(int index, Object itemToSet) {
        ParsedElement elementToSet = (ParsedElement) itemToSet;
        // A null element is rejected before the list changes; the returned previous element has
        // already had replaceWith called with the new one.
        Validator.notNull(elementToSet);
        ParsedNode previous = (ParsedElement) super.set(index, elementToSet);
        previous.replaceWith(elementToSet);
        return previous;
    }

    @Override
    public final void sort(Comparator comparator) {
        List$_CC.$default$sort(this, comparator);
    }

    @Override
    public final Spliterator spliterator() {
        return Spliterator$Wrapper.convert(List$_CC.$default$spliterator(this));
    }

    @Override
    public final Stream stream() {
        return Stream$Wrapper.convert(Collection$_CC.$default$stream(this));
    }

    @Override
    public final Object[] toArray(IntFunction function) {
        return Collection$_CC.$default$toArray(this, function);
    }

    @Override
    public final String toString() {
        // The Collector.of arguments are supplier, accumulator, combiner and finisher: a fresh
        // Joiner built with "\n", then AppendConsumer, BuilderMerger and BuilderToString. The
        // finisher's result is cast to String.
        return (String) Collection$_EL.stream(this)
                .map(new FlagsContinuation())
                .collect(
                        Collector.of(
                                () -> new MoveResolver.Joiner("\n"),
                                new AppendConsumer(),
                                new BuilderMerger(),
                                new BuilderToString()
                        )
                );
    }
}
