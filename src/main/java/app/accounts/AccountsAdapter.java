/*
 * Shows the accounts row: a nested list of AccountItem rows plus the selected account's name and
 * email in two text switchers. Updates go through AccountsDiffCallback, so a change arrives either
 * as a full bind or as an AccountsItemPayload that redraws only the parts it flags as changed. The
 * adapter keeps the last bound holder in currentHolder, which scrollToSelectedAccount and
 * updateAccount act on. When the holder is recycled, it keeps the nested list's layout state in
 * savedState. The next full bind hands that state to the holder, and the holder restores it once
 * the new list is committed. Attaching and detaching the row registers and clears the nested list
 * as the scrollable view of the enclosing NestedScrollDrawerLayout.
 */
package app.accounts;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.viewpool.BindingListAdapter;
import app.viewpool.ViewPool;

import app.binding.AccountsItemBinding;

import app.model2.DeltaValue;

import accounts2.AccountItem;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import net.calrarex.mail.presentation.util.layoutmanager.LockableScrollLinearLayoutManager;
import net.calrarex.mail.presentation.view.NestedScrollDrawerLayout;
import net.calrarex.mail.presentation.view.account.AccountRecyclerView;
import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

import kotlin.jvm.functions.Function1;

public final class AccountsAdapter extends BindingListAdapter {

    /**
     * Given to each holder, which stores it as its own onAddAccount; scrollToSelectedAccount runs
     * it at the end of every call made while a holder is bound.
     */
    public final kotlin.jvm.functions.Function0<Unit> onAddAccount;
    /**
     * Given to each holder as its onLayoutReady, which the update tasks run after a non-empty
     * account list has been committed.
     */
    public final kotlin.jvm.functions.Function0<Unit> onManageAccounts;
    public final Function1<Long, Unit> onAccountSelected;
    /**
     * Pool for each holder's nested AccountAdapter; the superclass gets the other pool.
     */
    public final ViewPool config;
    /**
     * Last holder given a full bind; onViewRecycled clears it, and scrollToSelectedAccount and
     * updateAccount do nothing while it is null.
     */
    public AccountsViewHolder currentHolder;
    /**
     * Layout state saved in onViewRecycled; the next full bind passes it to the holder as
     * pendingState and then clears it, so it is handed over at most once.
     */
    public Bundle savedState;

    public AccountsAdapter(
            ViewPool viewPool,
            ViewPool config,
            Function1<? super Long, Unit> function1,
            kotlin.jvm.functions.Function0<Unit> function0,
            kotlin.jvm.functions.Function0<Unit> function02) {
        // The diff callback treats any two items as the same, so a content change always arrives
        // here as a change with an AccountsItemPayload.
        super(new AccountsDiffCallback(), viewPool);
        this.config = config;
        this.onAccountSelected = (Function1<Long, Unit>) function1;
        this.onAddAccount = function0;
        this.onManageAccounts = function02;
    }

    /**
     * Scrolls the nested list to the first selected account. It uses a smooth scroll only when z
     * is true and the layout manager allows scrolling; otherwise it jumps straight to the
     * position.
     */
    public final void scrollToSelectedAccount(boolean z) {
        AccountsViewHolder holder = this.currentHolder;
        if (holder == null) {
            return;
        }
        RecyclerView recycler = holder.binding.recyclerView;
        Iterator<AccountItem> it = holder.adapter.getCurrentList().iterator();
        // Ends with the index of the first item whose isSelected is set, or -1; for example, items
        // [unselected, selected, selected] give 1.
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (it.next().isSelected) {
                break;
            }
            index++;
        }
        if (index != -1) {
            LockableScrollLinearLayoutManager layoutManager = holder.layoutManager;
            boolean z2 = layoutManager.scrollEnabled;
            // Halts any scroll already in progress so that it can't carry the list on past the new
            // target.
            recycler.stopScroll();
            // While scrolling is locked, only the jump path is taken, even when z asks for a
            // smooth scroll.
            if (z && z2) {
                recycler.smoothScrollToPosition(index);
            } else {
                // Unlock scrolling for the jump, then restore the previous lock state.
                layoutManager.scrollEnabled = true;
                recycler.scrollToPosition(index);
                layoutManager.scrollEnabled = z2;
            }
        }
        // Runs whether or not a selected account was found.
        holder.onAddAccount.invoke();
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(androidx.viewbinding.ViewBinding viewBinding) {
        AccountsItemBinding binding = (AccountsItemBinding) viewBinding;
        kotlin.jvm.functions.Function0<Unit> function0 = this.onAddAccount;
        kotlin.jvm.functions.Function0<Unit> function02 = this.onManageAccounts;
        ViewPool viewPool = this.config;
        Function1<Long, Unit> function1 = this.onAccountSelected;
        // The argument order sets how the holder stores the callbacks: this adapter's onAddAccount
        // becomes the holder's onAddAccount, and onManageAccounts becomes its onLayoutReady.
        return new AccountsViewHolder(binding, viewPool, function1, function0, function02);
    }

    @Override
    public final androidx.viewbinding.ViewBinding bindView(View view) {
        // objectCallSite always holds the id currently being looked up, so the exception message
        // names the view that was not found.
        int objectCallSite = 2131361845;
        AccountRecyclerView recyclerView = (AccountRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361845);
        if (recyclerView != null) {
            objectCallSite = 2131362104;
            TextSwitcherView emailView = (TextSwitcherView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362104);
            if (emailView != null) {
                objectCallSite = 2131362725;
                TextSwitcherView nameView = (TextSwitcherView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362725);
                if (nameView != null) {
                    // The root view must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new AccountsItemBinding((LinearLayout) view, recyclerView, emailView, nameView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(objectCallSite)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AccountsViewHolder accountsViewHolder = (AccountsViewHolder) holder;
        this.currentHolder = accountsViewHolder;
        AccountsItem item = (AccountsItem) getItem(i);
        Bundle bundle = this.savedState;
        // Only a non-null saved state replaces pendingState, so a state already pending on the
        // holder survives a bind that has nothing saved.
        if (bundle != null) {
            accountsViewHolder.pendingState = bundle;
        }

        AccountsItemBinding binding = accountsViewHolder.binding;
        binding.rootView.setContentDescription(accountsViewHolder.buildContentDescription(item.accountCount, item.accountItemList));

        accountsViewHolder.layoutManager.scrollEnabled = item.isScrollingEnabled;

        AccountItem selectedAccount = null;

        Runnable updateTask = new AccountsItemUpdateTask(item, accountsViewHolder);
        // The task passed with the list restores the layout state and runs onLayoutReady, but only
        // when the list is non-empty.
        accountsViewHolder.adapter.submitList(item.accountItemList, updateTask);

        // The first selected account wins; when none is selected, or a field is null, the name and
        // email fall back to empty strings.
        for (AccountItem account : item.accountItemList) {
            if (account.isSelected) {
                selectedAccount = account;
                break;
            }
        }

        String name = selectedAccount != null ? selectedAccount.accountName : null;
        if (name == null) {
            name = "";
        }
        TextSwitcherView.setText(binding.nameView, name);

        String email = selectedAccount != null ? selectedAccount.email : null;
        if (email == null) {
            email = "";
        }
        TextSwitcherView.setText(binding.emailView, email);

        // Cleared after every full bind, so one saved state is never handed to two binds.
        this.savedState = null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        AccountsViewHolder accountsViewHolder = (AccountsViewHolder) holder;

        if (list.isEmpty()) {
            onBindViewHolder(holder, i);
        } else if (list.size() > 1) {
            // Changes that came before one layout arrive together, oldest first; each is applied in turn.
            for (Object payload : list) {
                onBindViewHolder(holder, i, java.util.Collections.singletonList(payload));
            }
        } else if (list.get(0) instanceof AccountsItemPayload) {
            AccountsItemPayload payload = (AccountsItemPayload) list.get(0);
            AccountsItemBinding binding = accountsViewHolder.binding;

            // The content description is rebuilt for every payload, not only when the selected
            // account changed.
            binding.rootView.setContentDescription(accountsViewHolder.buildContentDescription(payload.accountCount, payload.accountList));

            DeltaValue<Boolean> scrollingEnabled = payload.isScrollingEnabled;
            // The scroll lock is applied only when the diff marked it as changed, so an unchanged
            // flag leaves any lock set elsewhere alone.
            if (scrollingEnabled.isChanged) {
                boolean value = scrollingEnabled.value;
                accountsViewHolder.layoutManager.scrollEnabled = value;
                Unit unit = Unit.INSTANCE;
            }

            Runnable updateTask = new AccountsPayloadUpdateTask(payload, accountsViewHolder);
            // The nested list is resubmitted on every payload, and its task restores layout state
            // just as in the full bind.
            accountsViewHolder.adapter.submitList(payload.accountList, updateTask);

            DeltaValue<String> selectedName = payload.selectedAccountName;

            // Name and email are set only when the diff marked them changed, so the text switchers
            // are not touched when the text is unchanged.
            if (selectedName.isChanged) {
                String value = selectedName.value;
                TextSwitcherView.setText(binding.nameView, value);
                Unit unit = Unit.INSTANCE;
            }

            DeltaValue<String> selectedEmail = payload.selectedAccountEmail;
            if (selectedEmail.isChanged) {
                String value = selectedEmail.value;
                TextSwitcherView.setText(binding.emailView, value);
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        AccountsViewHolder viewHolder = (AccountsViewHolder) holder;
        ViewParent parent = viewHolder.itemView.getParent();

        ViewParent current = null;
        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // Walks up to the enclosing drawer so it can route nested scrolling to the account list.
        while (true) {
            boolean found_object = group instanceof NestedScrollDrawerLayout;
            if (found_object || group == null) {
                if (found_object) {
                    current = group;
                }
                // current stays null when the walk runs past the top of the hierarchy, so the cast
                // succeeds on null and nothing is registered.
                NestedScrollDrawerLayout drawerLayout = (NestedScrollDrawerLayout) current;
                if (drawerLayout != null) {
                    drawerLayout.setScrollableView(viewHolder.binding.recyclerView);
                }
                return;
            }
            ViewParent nextParent = group.getParent();
            group = nextParent instanceof ViewGroup ? (ViewGroup) nextParent : null;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ViewParent parent = ((AccountsViewHolder) holder).itemView.getParent();

        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        while (true) {
            boolean found_object = group instanceof NestedScrollDrawerLayout;
            if (found_object || group == null) {
                break;
            }
            ViewParent nextParent = group.getParent();
            group = nextParent instanceof ViewGroup ? (ViewGroup) nextParent : null;
        }

        // When the walk ends without a drawer, group is null, and so is found.
        Object found = group instanceof NestedScrollDrawerLayout ? group : null;
        NestedScrollDrawerLayout drawerLayout = (NestedScrollDrawerLayout) found;
        if (drawerLayout != null) {
            drawerLayout.setScrollableView(null);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        AccountsViewHolder viewHolder = (AccountsViewHolder) holder;
        this.currentHolder = null;
        this.savedState = viewHolder.saveState();
    }

    /**
     * Replaces the row of the same account in the bound account list; nothing happens until a
     * holder is bound.
     */
    public final void updateAccount(AccountItem account) {
        AccountsViewHolder holder = this.currentHolder;
        if (holder == null) {
            return;
        }
        List<AccountItem> current = holder.adapter.getCurrentList();
        java.util.ArrayList<AccountItem> updated = new java.util.ArrayList<>(current.size());
        for (AccountItem item : current) {
            // Matching is by accountId. Every item with that id is replaced and the order is kept;
            // when none matches, the same items are resubmitted in a new list.
            updated.add(item.accountId == account.accountId ? account : item);
        }
        holder.adapter.submitList(updated);
    }
}
