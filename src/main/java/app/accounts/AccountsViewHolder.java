/*
 * Holds the accounts row's views and the nested account list with its own adapter and layout
 * manager. It also saves and restores that list's layout state through a Bundle under the key
 * layout_manager_state. The adapter fills pendingState before a full bind, and restoreState
 * applies it once the list has content, then drops it.
 */
package app.accounts;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import app.accountlist.AccountAdapter;

import app.viewpool.ViewPool;

import app.binding.AccountsItemBinding;

import app.coroutine.ContextProvider;

import app.database.FirstStringMapper;

import accounts2.AccountItem;

import kotlin.Pair;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import net.calrarex.mail.presentation.util.layoutmanager.LockableScrollLinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountsViewHolder extends RecyclerView.ViewHolder {

    public final AccountsItemBinding binding;
    public final Function0<Unit> onAddAccount;
    public final AccountAdapter adapter;
    public final LockableScrollLinearLayoutManager layoutManager;
    public final Function0<Unit> onLayoutReady;
    /**
     * Set by the adapter before a full bind; cleared only when restoreState finds a layout state
     * in it.
     */
    public Bundle pendingState;

    public AccountsViewHolder(
            AccountsItemBinding binding,
            ViewPool viewPool,
            Function1<? super Long, Unit> onSelected,
            Function0<Unit> onManageAccounts,
            Function0<Unit> onLayoutReady) {
        super(binding.rootView);
        this.binding = binding;
        // Stores the argument named onManageAccounts as onAddAccount; the adapter passes its own
        // onAddAccount into this slot.
        this.onAddAccount = onManageAccounts;
        this.onLayoutReady = onLayoutReady;
        this.adapter = new AccountAdapter(viewPool, onSelected);
        binding.getRoot().getContext();
        this.layoutManager = new LockableScrollLinearLayoutManager(0, new FirstStringMapper(1));
        // Scrolling starts unlocked; each bind then sets it from the item or payload.
        layoutManager.scrollEnabled = true;
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Fills a string resource with the count and the first selected account's name and email,
     * using empty strings when none is selected or a field is null. For example, a count of 3
     * gives "3" as the first argument.
     */
    public final String buildContentDescription(int count, List list) {
        Iterator iterator = list.iterator();

        Object selected = null;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (((AccountItem) next).isSelected) {
                    selected = next;
                    break;
                }
            } else {
                break;
            }
        }

        AccountItem match = (AccountItem) selected;

        String accountName = null;
        if (match != null) {
            accountName = match.accountName;
        }

        if (accountName == null) {
            accountName = "";
        }
        String email = null;

        if (match != null) {
            email = match.email;
        }
        if (email == null) {
            email = "";
        }

        return ContextProvider.getContext(this.binding).getString(2131886131, String.valueOf(count), accountName, email);
    }

    /**
     * Returns null when the list has no layout manager or the layout manager has no state to save;
     * otherwise it returns a one-entry Bundle.
     */
    public final Bundle saveState() {
        RecyclerView recyclerView = this.binding.recyclerView;
        Parcelable parcelabl;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            parcelabl = layoutManager.onSaveInstanceState();
        } else {
            parcelabl = null;
        }
        if (parcelabl != null) {
            return androidx.core.os.BundleKt.bundleOf(new Pair<String, Parcelable>("layout_manager_state", parcelabl));
        }
        return null;
    }

    public final void restoreState() {
        // Uses the typed getParcelable on API 33 and up and the untyped one below that.
        // pendingState is cleared only when a state was found, so a bundle without one stays
        // pending.
        Bundle bundle = this.pendingState;
        if (bundle != null) {
            Parcelable parcelable;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = (Parcelable) LayoutManagerStateReader.readLayoutManagerState(bundle);
            } else {
                parcelable = bundle.getParcelable("layout_manager_state");
            }
            if (parcelable != null) {
                // Clearing before applying means a given saved state is restored only once.
                pendingState = null;
                layoutManager.onRestoreInstanceState(parcelable);
            }
        }
    }
}
