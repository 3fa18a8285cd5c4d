/*
 * Holds a shorter account summary (id, email, optional avatar file id and AccountState) with value
 * equality over all four fields. It also checks whether the account is in the SYNCHRONIZED state.
 */
package app.mail.data;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class AccountData {
	public final long id;
	public final String email;
	public final Long avatarFileId;
	public final AccountState state;

	public AccountData(long id, String email, Long avatarFileId, AccountState accountState) {
		this.id = id;
		this.email = email;
		this.avatarFileId = avatarFileId;
		this.state = accountState;
	}

	public final boolean isSynchronized() {
		// A reference comparison against one constant, so a null state gives false rather than
		// throwing.
		return this.state == AccountState.SYNCHRONIZED;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AccountData)) {
			return false;
		}
		AccountData accountData = (AccountData) obj;
		// Returns false at the first field that differs. email and avatarFileId match when both
		// are null.
		if (this.id != accountData.id || !Intrinsics.areEqual(this.email, accountData.email) || !Intrinsics.areEqual(this.avatarFileId, accountData.avatarFileId) || this.state != accountData.state) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int avatarFileIdHash;
		long id = this.id;
		// The id is folded like Long.hashCode, multiplied by 31 and passed to HashCombiner.combine
		// together with email.
		int combine = HashCombiner.combine(((int) (id ^ (id >>> 32))) * 31, this.email, 31);
		Long avatarFileId = this.avatarFileId;
		if (avatarFileId == null) {
			avatarFileIdHash = 0;
		} else {
			avatarFileIdHash = avatarFileId.hashCode();
		}
		// avatarFileId adds 0 when null. state is added last without a null check, so a null state
		// throws NullPointerException here.
		return this.state.hashCode() + ((combine + avatarFileIdHash) * 31);
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("AccountData(id=");
		sb.append(this.id);
		sb.append(", email=");
		sb.append(this.email);
		sb.append(", avatarFileId=");
		sb.append(this.avatarFileId);
		sb.append(", state=");
		return sb.append(this.state).append(")").toString();
	}
}
