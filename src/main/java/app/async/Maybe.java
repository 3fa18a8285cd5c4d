/*
 * Optional-style value with two subclasses: Present wraps a value and returns it from get, while
 * Absent throws NoSuchElementException; getOrNull reads the present flag to choose between calling
 * get and returning null.
 */
package app.async;

import java.util.NoSuchElementException;

public abstract class Maybe<T> {
  public final boolean present;
  /** present under the name the search screen reads. */
  public final boolean isPresent;

  public Maybe(boolean present) {
    this.present = present;
    this.isPresent = present;
  }

  public abstract T get();

  public static final class Absent<T> extends Maybe<T> {

    public Absent(boolean present) {
      super(present);
    }

    // The form Kotlin callers use; an Absent is never present.
    public Absent() {
      this(false);
    }

    @Override
    public T get() {
      throw new NoSuchElementException();
    }
  }

  public static final class Present<T> extends Maybe<T> {
    public final T value;

    public Present(T value) {
      super(true);
      this.value = value;
    }

    @Override
    public T get() {
      return this.value;
    }

    /**
     * Only Present overrides equals and hashCode, so two Absent instances compare by identity.
     */
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof Present
          && kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((Present<?>) other).value);
    }

    public int hashCode() {
      T value = this.value;
      return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
      return "Present(value=" + value + ")";
    }
  }

  /** The value when present, else null. */
  public T getOrNull() {
    // A Present may wrap null, so a null result does not prove the value is absent.
    return present ? get() : null;
  }
}
