/*
 * Compares the accounts row between updates and, when its content has changed, builds an
 * AccountsItemPayload that tells the adapter which parts to redraw.
 */
package app.accounts;

import androidx.recyclerview.widget.DiffUtil;

import app.model2.DeltaValue;

import accounts2.AccountItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class AccountsDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual(((AccountsItem) obj).accountItemList, ((AccountsItem) obj2).accountItemList)
                && Intrinsics.areEqual(((AccountsItem) obj).isScrollingEnabled, ((AccountsItem) obj2).isScrollingEnabled)
                && ((AccountsItem) obj).accountCount == ((AccountsItem) obj2).accountCount;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Any two items count as the same, so every change is reported as an update with a payload
        // rather than as a remove plus an insert.
        return true;
    }

    @Override
    public final Object getChangePayload(Object obj, Object obj2) {
        AccountsItem oldItem = (AccountsItem) obj;
        AccountsItem newItem = (AccountsItem) obj2;

        int oldSelectedIndex = -1;
        Iterator<AccountItem> i = oldItem.accountItemList.iterator();
        int index = 0;
        while (true) {
            if (i.hasNext()) {
                if (i.next().isSelected) {
                    oldSelectedIndex = index;
                    break;
                }
                index++;
            } else {
                break;
            }
        }

        int newSelectedIndex = -1;
        Iterator<AccountItem> j = newItem.accountItemList.iterator();
        index = 0;
        while (true) {
            if (j.hasNext()) {
                if (j.next().isSelected) {
                    newSelectedIndex = index;
                    break;
                }
                index++;
            } else {
                break;
            }
        }

        String str = oldSelectedIndex != -1 ? oldItem.accountItemList.get(oldSelectedIndex).accountName : "";
        String str2 = newSelectedIndex != -1 ? newItem.accountItemList.get(newSelectedIndex).accountName : "";

        String str3 = oldSelectedIndex != -1 ? oldItem.accountItemList.get(oldSelectedIndex).email : "";
        String str4 = newSelectedIndex != -1 ? newItem.accountItemList.get(newSelectedIndex).email : "";

        Boolean oldEnabled = oldItem.isScrollingEnabled;
        Boolean newEnabled = newItem.isScrollingEnabled;

        // Each payload value carries the new state and whether it differs from the old one.
        DeltaValue<Boolean> deltaBoolean = new DeltaValue<>(newEnabled, !newEnabled.equals(oldEnabled));
        DeltaValue<String> deltaName = new DeltaValue<>(str2, !Intrinsics.areEqual(str2, str));
        DeltaValue<String> deltaEmail = new DeltaValue<>(str4, !Intrinsics.areEqual(str4, str3));

        // The full new list and count are always sent, because the adapter resubmits the list and
        // rebuilds the description for every payload.
        List<AccountItem> accounts = newItem.accountItemList;
        int count = newItem.accountCount;

        return new AccountsItemPayload(accounts, count, deltaBoolean, deltaName, deltaEmail);
    }
}
