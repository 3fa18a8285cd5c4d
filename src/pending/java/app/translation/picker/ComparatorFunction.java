package app.translation.picker;

import java.util.Comparator;

// Compares two (language, name) pairs by their names.
public final class ComparatorFunction implements r5.p_2 {
  public final Object comparator;

  public ComparatorFunction(Comparator comparator) {
    this.comparator = comparator;
  }

  @Override
  public final Object p(Object first, Object second) {
    c5.k_2 firstPair = (c5.k_2) first;
    c5.k_2 secondPair = (c5.k_2) second;
    // X is the pair's second element, which updateItems fills with the display name; the language
    // itself is not compared.
    Object firstName = firstPair.X;
    Object secondName = secondPair.X;
    return ((Comparator) this.comparator).compare(firstName, secondName);
  }
}
