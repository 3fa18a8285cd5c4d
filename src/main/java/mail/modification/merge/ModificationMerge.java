/*
 * Holds the result of a whole merge. It keeps the final change list and the final request list,
 * which is null when neither input was changed or when either input was empty. It also keeps the
 * discarded requests in source order and the synthetic change markers. equals, hashCode and
 * toString cover all four fields.
 */
package mail.modification.merge;

import java.util.List;
import java.util.Set;

import app.draft.Change;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ModificationMerge {
	public final List<Change> changeList;
	public final List<UserRequest<?, ?, ?>> userRequestList;
	public final List<UserRequest<?, ?, ?>> discardedUserRequestList;
	public final Set<String> syntheticChangeMarkerSet;

	public ModificationMerge(List<? extends Change> changeList, List<? extends UserRequest<?, ?, ?>> userRequestList,
			List<? extends UserRequest<?, ?, ?>> discardedUserRequestList, Set<String> syntheticChangeMarkers) {
		// Unchecked casts adjust the wildcard element types without copying the lists.
		this.changeList = (List<Change>) changeList;
		this.userRequestList = (List<UserRequest<?, ?, ?>>) (List) userRequestList;
		this.discardedUserRequestList = (List<UserRequest<?, ?, ?>>) (List) discardedUserRequestList;
		this.syntheticChangeMarkerSet = syntheticChangeMarkers;
	}

	@Override
	public final boolean equals(Object other) {
		boolean isEqual;
		if (this == other) {
			isEqual = true;
		} else if (!(other instanceof ModificationMerge)) {
			isEqual = false;
		} else {
			ModificationMerge that = (ModificationMerge)other;
			// areEqual is null-safe, so two null request lists compare equal.
			if (!Intrinsics.areEqual(this.changeList, that.changeList)) {
				isEqual = false;
			} else if (!Intrinsics.areEqual(this.userRequestList, that.userRequestList)) {
				isEqual = false;
			} else if (!Intrinsics.areEqual(this.discardedUserRequestList, that.discardedUserRequestList)) {
				isEqual = false;
			} else if (!Intrinsics.areEqual(this.syntheticChangeMarkerSet, that.syntheticChangeMarkerSet)) {
				isEqual = false;
			} else {
				isEqual = true;
			}
		}

		return isEqual;
	}

	@Override
	public final int hashCode() {
		int result = changeList.hashCode() * 31;
		List requests = userRequestList;
		int hash;
		// Only the request list is null-checked here, and a null in any other field throws
		// NullPointerException.
		if (requests != null) {
			hash = requests.hashCode();
		} else {
			hash = 0;
		}

		// For example, hashes 1, null, 3 and 4 give ((1 * 31 + 0) * 31 + 3) * 31 + 4 = 29888.
		hash = (result + hash) * 31;
		hash = (discardedUserRequestList.hashCode() + hash) * 31;
		hash += syntheticChangeMarkerSet.hashCode();
		return hash;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		Object value = changeList;
	    // Each list prints through its own toString, so large merges give long strings.
	    sb.append("ModificationMerge(changeList=");
	    sb.append(value);
	    sb.append(", userRequestList=");
	    value = userRequestList;
	    sb.append(value);
	    sb.append(", discardedUserRequestList=");
	    value = discardedUserRequestList;
	    sb.append(value);
	    sb.append(", syntheticChangeMarkerSet=");
	    value = syntheticChangeMarkerSet;
	    sb.append(value);
	    sb.append(")");
		return sb.toString();
	}
}
