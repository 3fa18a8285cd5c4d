/*
 * Adapts a HashMultiset to a Consumer: each accepted value is added as one occurrence, and andThen
 * chains another consumer through the library default.
 */
package app.multiset;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final HashMultiset owner;

    public ConsumerAdapter(HashMultiset owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object p1) {
        this.owner.addOccurrences(1, p1);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
