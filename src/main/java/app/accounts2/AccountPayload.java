/*
 * Wraps the new AccountItem that AccountDiffCallback returns as a change payload. Equality and
 * hash depend only on the wrapped item, so payloads for equal items compare equal, and a null item
 * hashes to 0.
 */
package app.accounts2;

import accounts2.AccountItem;

public final class AccountPayload {
	public final AccountItem account;

	@Override
	public final boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(!(obj instanceof AccountPayload)) {
			return false;
		}
		AccountPayload accountPayload = (AccountPayload)obj;
		if(!kotlin.jvm.internal.Intrinsics.areEqual(this.account , accountPayload.account) ) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int o;
		if(this.account == null) {
			o = 0;
		}
		else {
			o = this.account.hashCode();
		}
		return o;
	}

	@Override
	public final String toString() {
		return "AccountPayload(account=" + this.account + ")";
	}

	public AccountPayload(AccountItem obj) {
		super();
		this.account = obj;
	}
}
