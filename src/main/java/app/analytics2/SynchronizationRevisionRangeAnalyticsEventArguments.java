/*
 * Describes a span of synchronization revisions by its first and last revision numbers and renders
 * it as one path segment. A single revision collapses to one number, and a span joins both ends
 * with a dash. Equality and hashing cover both numbers.
 */
package app.analytics2;

import java.util.Collections;

public final class SynchronizationRevisionRangeAnalyticsEventArguments implements AnalyticsArguments {

	
	/**
	 * Neither number is checked against the other, so a span may be given in either order and is
	 * rendered as given.
	 */
	public final long firstRevisionNumber;

	
	public final long lastRevisionNumber;

	
	public SynchronizationRevisionRangeAnalyticsEventArguments(final long firstRevisionNumber, final long lastRevisionNumber) {
		this.firstRevisionNumber = firstRevisionNumber;
		this.lastRevisionNumber = lastRevisionNumber;
	}

	@Override
	public final Iterable<String> getSegments() {
		String segment;
		// When both ends match, only one number is written: revisions 42 to 42 give "42".
		if (this.firstRevisionNumber == this.lastRevisionNumber) {
			segment = String.valueOf(this.firstRevisionNumber);
		}
		else {
			// Otherwise both ends are joined with a dash: 10 to 15 gives "10-15"; the leading
			// empty string makes this a string concatenation.
			segment = "" + this.firstRevisionNumber + "-" + this.lastRevisionNumber;
		}
		return Collections.singletonList(segment);
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		else if (!(other instanceof SynchronizationRevisionRangeAnalyticsEventArguments)) {
			return false;
		}
		SynchronizationRevisionRangeAnalyticsEventArguments analyticsEventArguments = (SynchronizationRevisionRangeAnalyticsEventArguments) other;
		if (!(this.firstRevisionNumber == analyticsEventArguments.firstRevisionNumber)) {
			return false;
		}
		if (!(this.lastRevisionNumber == analyticsEventArguments.lastRevisionNumber)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = (int) (this.firstRevisionNumber ^ (this.firstRevisionNumber >>> 32));
		// Each long is folded to an int by XOR of its halves, and the two are combined with the 31
		// multiplier, so swapping first and last usually changes the hash.
		result = (31 * result) + (int) (this.lastRevisionNumber ^ (this.lastRevisionNumber >>> 32));
		return result;
	}

	@Override
	public final String toString() {
		return "SynchronizationRevisionRangeAnalyticsEventArguments" + "(firstRevisionNumber=" + this.firstRevisionNumber + ", lastRevisionNumber=" + this.lastRevisionNumber + ")";
	}
	
}
