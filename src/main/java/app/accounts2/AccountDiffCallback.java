/*
 * Tells DiffUtil how AccountItem lists changed: rows match when their accountId values are equal,
 * and contents match by equals. A row whose contents differ gets an AccountPayload holding the new
 * item as its change payload, and equal items get null.
 */
package app.accounts2;

import androidx.recyclerview.widget.DiffUtil;

import accounts2.AccountItem;

public final class AccountDiffCallback extends DiffUtil.ItemCallback {
	@Override
	public final boolean areContentsTheSame(Object oldItem, Object newItem) {
		boolean oldName;
		oldName = ((AccountItem)oldItem).equals((AccountItem)newItem);
		return oldName;
	}

	@Override
	public final boolean areItemsTheSame(Object oldItem, Object newItem) {
		boolean areEqual;
		areEqual = ((AccountItem)oldItem).accountId == ((AccountItem)newItem).accountId;
		return areEqual;
	}

	@Override
	public final Object getChangePayload(Object oldItem, Object newItem) {
		AccountPayload accountPayload;
		accountPayload = null;
		if (!((AccountItem)oldItem).equals((AccountItem)newItem)) {
			accountPayload = new AccountPayload((AccountItem)newItem);
		}
		return accountPayload;
	}
}
