/*
 * Wraps a plain Comparator as a two-argument function that orders Kotlin pairs by their second
 * components; PairComparator turns it back into a Comparator for sorting.
 */
package app.translation.picker;

import java.util.Comparator;

// Compares two (language, name) pairs by their names.
public final class ComparatorFunction implements kotlin.jvm.functions.Function2 {
  /**
   * Stored as Object and cast on each call, so invoke throws ClassCastException if the value is
   * not a Comparator.
   */
  public final Object comparator;

  public ComparatorFunction(Comparator comparator) {
    this.comparator = comparator;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    kotlin.Pair firstPair = (kotlin.Pair) first;
    kotlin.Pair secondPair = (kotlin.Pair) second;
    Object firstName = firstPair.getSecond();
    Object secondName = secondPair.getSecond();
    return ((Comparator) this.comparator).compare(firstName, secondName);
  }
}
