/*
 * Turns ComparatorFunction back into a Comparator by unboxing the Number that its invoke returns.
 */
package app.translation.picker;

import java.util.Comparator;

public final class PairComparator implements Comparator {
  public final ComparatorFunction function;

  public PairComparator(ComparatorFunction function) {
    this.function = function;
  }

  @Override
  public final int compare(Object first, Object second) {
    // The sign of the int matches the wrapped comparator's result, so sortedWith orders pairs by
    // name.
    return ((Number)this.function.invoke(first, second)).intValue();
  }
}
