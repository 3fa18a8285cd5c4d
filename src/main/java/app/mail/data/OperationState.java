/*
 * Reports a long-running operation as one of four states. Progress and Paused carry processed and
 * total counts, Success carries an optional long result, and Failure carries the thrown error.
 * isExecuting decides by subclass alone and never looks at the counts.
 */
package app.mail.data;

import app.text.LongSuffixAppender;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract but not sealed, so isExecuting's instanceof test also returns false for any further
 * subclass.
 */
public abstract class OperationState<T> {

	/**
	 * Only Progress is still running; Paused, Success and Failure have stopped.
	 */
	public final boolean isExecuting() {
		// A Progress whose processed count equals its total still counts as executing, because
		// only the state's class decides.
		return this instanceof Progress;
	}

	public static final class Progress<T> extends OperationState<T> {

		public final long processed;
		public final long total;

		public Progress(final long processed, final long total) {
			this.processed = processed;
			this.total = total;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) return true;
			// equals checks the class, so a Progress never equals a Paused with the same counts.
			// Both still hash alike: processed 2 and total 5 give 2 * 31 + 5 = 67 for either.
			if (!(other instanceof Progress)) return false;
			final Progress<?> obj = (Progress<?>) other;
			if (processed != obj.processed) return false;
			if (total != obj.total) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return ((int) (processed ^ (processed >>> 32))) * 31 + (int) (total ^ (total >>> 32));
		}

		@Override
		public String toString() {
			return LongSuffixAppender.finish(new StringBuilder("Progress(processed=").append(processed).append(", total="), total, ")");
		}
	}

	public static final class Paused<T> extends OperationState<T> {

		public final long processed;
		public final long total;

		public Paused(final long processed, final long total) {
			this.processed = processed;
			this.total = total;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) return true;
			if (!(other instanceof Paused)) return false;
			final Paused<?> obj = (Paused<?>) other;
			if (processed != obj.processed) return false;
			if (total != obj.total) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return ((int) (processed ^ (processed >>> 32))) * 31 + (int) (total ^ (total >>> 32));
		}

		@Override
		public String toString() {
			return LongSuffixAppender.finish(new StringBuilder("Paused(processed=").append(processed).append(", total="), total, ")");
		}
	}

	public static final class Success<T> extends OperationState<T> {

		/**
		 * Nullable. A null result hashes as 0 and equals another null result.
		 */
		public final Long result;

		public Success(final Long result) {
			this.result = result;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) return true;
			if (!(other instanceof Success)) return false;
			final Success<?> obj = (Success<?>) other;
			if (!Intrinsics.areEqual(result, obj.result)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			return (result != null) ? result.hashCode() : 0;
		}

		@Override
		public String toString() {
			return "Success(result=" + result + ")";
		}
	}

	public static final class Failure<T> extends OperationState<T> {

		public final Throwable throwable;

		public Failure(final Throwable throwable) {
			this.throwable = throwable;
		}

		@Override
		public boolean equals(final Object other) {
			if (this == other) return true;
			if (!(other instanceof Failure)) return false;
			final Failure<?> obj = (Failure<?>) other;
			// Throwable keeps Object's equals, so two Failures match only when they hold the same
			// throwable object.
			if (!Intrinsics.areEqual(throwable, obj.throwable)) return false;
			return true;
		}

		@Override
		public int hashCode() {
			// Dereferences throwable, so a Failure must hold a non-null one before it is hashed.
			return throwable.hashCode();
		}

		@Override
		public String toString() {
			return "Failure(throwable=" + throwable + ")";
		}
	}
}
