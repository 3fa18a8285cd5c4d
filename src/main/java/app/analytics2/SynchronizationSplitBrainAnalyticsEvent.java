/*
 * Reports a synchronization split-brain condition as an analytics event for a user. It carries a
 * SplitBrainArguments holding the revision number, the user request types, the throwable involved
 * and an optional mailbox dump. getSegments turns those into up to four path segments and drops
 * any that come out null. Equality covers all fields of both the event and its arguments.
 */
package app.analytics2;

import java.util.Collection;

import app.flow.chunk.ParcelWriter;
import app.report.Dump;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizationSplitBrainAnalyticsEvent implements AnalyticsEvent {

	
	public final long timestamp;

	
	public final AnalyticsUser user;
	
	
	/**
	 * Exposed through getArguments; its four fields drive both the segments and equality.
	 */
	public final SynchronizationSplitBrainAnalyticsEvent.SplitBrainArguments arguments;

	
	public SynchronizationSplitBrainAnalyticsEvent(final long timestamp, final AnalyticsUser user, final SynchronizationSplitBrainAnalyticsEvent.SplitBrainArguments arguments) {
		this.timestamp = timestamp;
		this.user = user;
		this.arguments = arguments;
	}

	@Override
	public final AnalyticsArguments getArguments() {
		return this.arguments;
	}

	@Override
	public final AnalyticsUser getUser() {
		return this.user;
	}

	@Override
	public final long getTimestamp() {
		return this.timestamp;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		else if (!(other instanceof SynchronizationSplitBrainAnalyticsEvent)) {
			return false;
		}
		SynchronizationSplitBrainAnalyticsEvent analyticsEvent = (SynchronizationSplitBrainAnalyticsEvent) other;
		if (!(this.timestamp == analyticsEvent.timestamp)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.user, analyticsEvent.user)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.arguments, analyticsEvent.arguments)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = (int) (this.timestamp ^ (this.timestamp >>> 32));
		result = HashCombiner.combineHash(this.user, result * 31, 31);
		return this.arguments.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "SynchronizationSplitBrainAnalyticsEvent" + "(timestamp=" + this.timestamp + ", user=" + this.user + ", arguments=" + this.arguments + ")";
	}

	
	public static final class SplitBrainArguments implements AnalyticsArguments {
		
		
		public final long revisionNumber;
		
		
		/**
		 * Joined with underscores for the segment, and compared as a collection by its own equals.
		 */
		public final Collection<Integer> userRequestTypes;
		
		
		public final Throwable throwable;
		
		
		/**
		 * May be null; when it is, no dump segment is emitted and it contributes 0 to the hash.
		 */
		public final Dump mailboxDump;

		
		public SplitBrainArguments(final long revisionNumber, final Collection<Integer> userRequestTypes, final Throwable throwable, final Dump mailboxDump) {
			this.revisionNumber = revisionNumber;
			this.userRequestTypes = userRequestTypes;
			this.throwable = throwable;
			this.mailboxDump = mailboxDump;
		}

		@Override
		public final Iterable<String> getSegments() {
			String revisionNumber = String.valueOf(this.revisionNumber);
			// Joins with "_" and no prefix or suffix; a limit of -1 means no truncation, so [3, 7]
			// gives "3_7" and an empty collection gives "".
			String userRequestTypes = kotlin.collections.CollectionsKt.joinToString(this.userRequestTypes, "_", "", "", -1, "...", null);
			// The name comes from ParcelWriter.getExceptionChainName; if it returns null, the
			// segment is dropped below.
			String exceptionName = ParcelWriter.getExceptionChainName(this.throwable);
			String mailboxDump = (this.mailboxDump != null) ? this.mailboxDump.getName() : null;
			// filterNotNull removes missing pieces while keeping order, so with no dump the result
			// is revision, request types, exception name.
			return kotlin.collections.ArraysKt.filterNotNull(new String[] { revisionNumber, userRequestTypes, exceptionName, mailboxDump });
		}

		@Override
		public final boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			else if (!(other instanceof SynchronizationSplitBrainAnalyticsEvent.SplitBrainArguments)) {
				return false;
			}
			SynchronizationSplitBrainAnalyticsEvent.SplitBrainArguments splitBrainArguments = (SynchronizationSplitBrainAnalyticsEvent.SplitBrainArguments) other;
			if (!(this.revisionNumber == splitBrainArguments.revisionNumber)) {
				return false;
			}
			// Null-safe comparisons via Intrinsics.areEqual, so fields that are both null count as
			// equal.
			if (!Intrinsics.areEqual(this.userRequestTypes, splitBrainArguments.userRequestTypes)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.throwable, splitBrainArguments.throwable)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.mailboxDump, splitBrainArguments.mailboxDump)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			int result = (int) (this.revisionNumber ^ (this.revisionNumber >>> 32));
			result = (31 * result) + this.userRequestTypes.hashCode();
			result = (31 * result) + this.throwable.hashCode();
			// Fields are combined with the 31 multiplier in declaration order; only mailboxDump is
			// guarded for null here.
			result = (31 * result) + ((this.mailboxDump != null) ? this.mailboxDump.hashCode() : 0);
			return result;
		}

		@Override
		public final String toString() {
			return "Arguments(" + "revisionNumber=" + this.revisionNumber + ", " + "userRequestTypes=" + this.userRequestTypes + ", " + "throwable=" + this.throwable + ", " + "mailboxDump=" + this.mailboxDump + ")";
		}
		
	}
	
}
