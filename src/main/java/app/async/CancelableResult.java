/*
 * Value object pairing a result with its CancelableData; equals, hashCode and toString use only
 * value and cancelData.
 */
package app.async;

/**
 * Result of an operation which can be canceled.
 *
 * @param <T> Type of the result
 * @see CancelableData
 * @see Cancelable
 */
public final class CancelableResult<T> {
  public final T value;
  public final CancelableData cancelData;
  /**
   * Aliases value: the constructor assigns both from one argument, so the two never differ.
   */
  public final T data;

  public CancelableResult(T value, CancelableData cancelData) {
    this.value = value;
    this.cancelData = cancelData;
    this.data = value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof CancelableResult
        && kotlin.jvm.internal.Intrinsics.areEqual(value, ((CancelableResult<?>) other).value)
        && kotlin.jvm.internal.Intrinsics.areEqual(cancelData, ((CancelableResult<?>) other).cancelData);
  }

  @Override
  public int hashCode() {
    int i;
    i = value == null ? 0 : value.hashCode();
    // 31 times the value hash plus the cancelData hash, with null counting as 0; for example
    // hashes 2 and 5 give 31 * 2 + 5 = 67.
    int result = 31 * i;
    result += (cancelData != null ? cancelData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CancelableResult(value=" + value + ", cancelData=" + cancelData + ")";
  }
}
