/*
 * Pairs an account id with an iterable of ChatEvent modifications and gives the pair value
 * equality.
 */
package app.mail.data;

import chunk.ChatEvent;
import kotlin.jvm.internal.Intrinsics;

public final class AccountModifyData {
	public final long accountId;
	public final Iterable<ChatEvent> modifies;

	public AccountModifyData(long accountId, Iterable<? extends ChatEvent> modifies) {
		this.accountId = accountId;
		// The wildcard type is cast to Iterable<ChatEvent>. This stores the caller's own object,
		// not a copy.
		this.modifies = (Iterable<ChatEvent>) modifies;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		return obj instanceof AccountModifyData
			&& this.accountId == ((AccountModifyData) obj).accountId
			&& Intrinsics.areEqual(this.modifies, ((AccountModifyData) obj).modifies);
	}

	public int hashCode() {
		long accountId = this.accountId;
		// Both equals and this hash rely on the iterable's own equals and hashCode. A null
		// modifies throws here.
		return this.modifies.hashCode() + (((int) (accountId ^ (accountId >>> 32))) * 31);
	}

	public String toString() {
		return "AccountModifyData(accountId=" + this.accountId + ", modifies=" + this.modifies + ")";
	}
}
