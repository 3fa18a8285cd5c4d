/*
 * A stateless singleton comparator that orders Comparable values by their own compareTo. It is
 * paired with ReverseOrderComparator so that each one's reversed returns the other's instance. The
 * thenComparing overloads only forward to the Comparator interface defaults.
 */
package app.comparator;

import java.util.Comparator;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be Comparable or the cast throws ClassCastException, and a null
        // first argument throws NullPointerException.
        return ((Comparable) first).compareTo((Comparable) second);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Returns the shared reverse instance instead of wrapping this one, so no new object is
        // made.
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrderComparator.INSTANCE;
    }

    @Override
    public final Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public final Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public final Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public final Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }

    @Override
    public final Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public final Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }
}
