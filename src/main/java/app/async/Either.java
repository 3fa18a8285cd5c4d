/*
 * Sealed two-case union: every Either is a Left holding an L or a Right holding an R, and each
 * case compares, hashes and prints only its own value.
 */
package app.async;

public abstract sealed class Either<L, R> permits Either.Left, Either.Right {

  public static final class Left<L, R> extends Either<L, R> {
    public final L left;

    public Left(L left) {
      this.left = left;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      // A Left never equals a Right, even when both wrap equal values, because the instanceof test
      // fails first.
      return other instanceof Left
          && kotlin.jvm.internal.Intrinsics.areEqual(left, ((Left<?, ?>) other).left);
    }

    @Override
    public int hashCode() {
      // A null left hashes to 0, matching areEqual, which treats two nulls as equal.
      return left == null ? 0 : left.hashCode();
    }

    @Override
    public String toString() {
      return "Left(left=" + left + ")";
    }
  }

  public static final class Right<L, R> extends Either<L, R> {
    public final R right;

    public Right(R right) {
      this.right = right;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      return other instanceof Right
          && kotlin.jvm.internal.Intrinsics.areEqual(right, ((Right<?, ?>) other).right);
    }

    @Override
    public int hashCode() {
      return right == null ? 0 : right.hashCode();
    }

    @Override
    public String toString() {
      return "Right(right=" + right + ")";
    }
  }
}
