/*
 * Carries one merger's answer for a single change and request pair: a wrapper around the resulting
 * changes, one around the resulting requests, and whether the initial request was discarded.
 * ModificationMergerImpl splices each wrapper's prefix, current element and suffix into its
 * working lists and uses the flag to record discards.
 */
package mail.modification.merge;

import app.data.revision.ListWrapper;

import app.draft.Change;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MergeResult {
	public final ListWrapper<Change> changes;
	public final ListWrapper<UserRequest<?, ?, ?>> userRequests;
	public final boolean initialUserRequestDiscarded;

	public MergeResult(ListWrapper<? extends Change> changes, ListWrapper<? extends UserRequest> userRequests, boolean isInitialUserRequestDiscarded) {
		// Unchecked casts only change the wildcard types, and the wrappers are stored as passed.
		this.changes = (ListWrapper<Change>) changes;
		this.userRequests = (ListWrapper<UserRequest<?, ?, ?>>) (ListWrapper) userRequests;
		this.initialUserRequestDiscarded = isInitialUserRequestDiscarded;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof MergeResult)) {
			return false;
		} else {
			MergeResult that = (MergeResult)other;

			if (!Intrinsics.areEqual(this.changes, that.changes)) {
				return false;
			} else if (!Intrinsics.areEqual(this.userRequests, that.userRequests)) {
				return false;
			} else if (this.initialUserRequestDiscarded != that.initialUserRequestDiscarded) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		int result = changes.hashCode() * 31;
		// For example, a change hash of 1, a request hash of 2 and false give (31 + 2) * 31 + 1237
		// = 2260.
		return (((result + userRequests.hashCode()) * 31 + Boolean.hashCode(initialUserRequestDiscarded)));
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		ListWrapper list = changes;
	    // The labels changeMapToList and userRequestMapToList differ from the field names.
	    sb.append("MergeResult(changeMapToList=");
	    sb.append(list);
	    sb.append(", userRequestMapToList=");
	    list = userRequests;
	    sb.append(list);
	    sb.append(", isInitialUserRequestDiscarded=");
	    sb.append(initialUserRequestDiscarded);
	    sb.append(")");
		return sb.toString();
	}
}
