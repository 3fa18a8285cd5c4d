/*
 * Final class with no state that overrides equals and hashCode.
 */
package app.collect;

public final class KeyWrapper {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
