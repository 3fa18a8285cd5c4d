/*
 * Pairs a MessageConditionCounters value with a list of message ids, as an immutable value
 * compared and hashed over both.
 */
package app.mail.data;

import java.util.List;

import app.mail.MessageConditionCounters;
import kotlin.jvm.internal.Intrinsics;

public final class MessageConditionCountersFetchData {

	public final MessageConditionCounters counters;
	/**
	 * Compared with List equality, so both the order of ids and any duplicates matter.
	 */
	public final List<Long> messageIdList;

	public MessageConditionCountersFetchData(final MessageConditionCounters counters, final List<Long> messageIdList) {
		this.counters = counters;
		this.messageIdList = messageIdList;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof MessageConditionCountersFetchData)) return false;
		final MessageConditionCountersFetchData obj = (MessageConditionCountersFetchData) other;
		if (!Intrinsics.areEqual(counters, obj.counters)) return false;
		if (!Intrinsics.areEqual(messageIdList, obj.messageIdList)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Both fields are dereferenced here, so hashCode needs them non-null even though equals
		// accepts nulls.
		return counters.hashCode() * 31 + messageIdList.hashCode();
	}

	@Override
	public String toString() {
		return "MessageConditionCountersFetchData(counters=" + counters + ", messageIdList=" + messageIdList + ")";
	}
}
