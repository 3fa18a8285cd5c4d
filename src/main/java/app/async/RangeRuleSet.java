/*
 * Integer ranges stored in a TreeMap keyed by each range's first value; matches reports whether
 * any stored range contains a number, and two sets are equal when their maps are equal.
 */
package app.async;

import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;

public final class RangeRuleSet {
  public static final RangeRuleSet EMPTY = new RangeRuleSet(new TreeMap());
  public final TreeMap rules;

  public RangeRuleSet(TreeMap rules) {
    this.rules = rules;
  }

  public final boolean matches(int value) {
    // headMap(value + 1) keeps only ranges starting at or below value; for example, with 1..3 and
    // 5..9, the value 4 checks only 1..3 and fails.
    Collection rangesToCheck = rules.headMap(value + 1).values();
    if (!rangesToCheck.isEmpty()) {
      Iterator iterator = rangesToCheck.iterator();
      // Every earlier range is scanned, not only the nearest one, because a long range that starts
      // early can still reach value.
      while (iterator.hasNext()) {
        if (((kotlin.ranges.IntRange) iterator.next()).contains(value)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      Class otherClass = other != null ? other.getClass() : null;
      // Requires the exact class, so null or any other type is unequal.
      if (!RangeRuleSet.class.equals(otherClass)) {
        return false;
      }
      if (!rules.equals(((RangeRuleSet) other).rules)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return rules.hashCode();
  }

  public static final class Builder {
    public static RangeRuleSet of(kotlin.ranges.IntRange... rangeArray) {
      TreeMap rulesMap = new TreeMap();
      for (kotlin.ranges.IntRange rule : rangeArray) {
        // Ranges sharing a first value collide: put keeps only the last one given.
        rulesMap.put(rule.getFirst(), rule);
      }
      return new RangeRuleSet(rulesMap);
    }
  }
}
