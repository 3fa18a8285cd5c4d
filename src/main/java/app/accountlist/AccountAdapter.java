/*
 * Binds AccountItem rows into AccountItemView cells for a RecyclerView list diffed by
 * AccountDiffCallback. Views come from the shared ViewPool through BindingListAdapter, are wrapped
 * by bindView and then passed to createHolder. A full bind first resets the cell, then applies
 * every field, passing false to the flag arguments of applyLargeLayout, setVisibilityAnimated and
 * setCount. A bind with an AccountPayload reapplies the same fields from the payload's account,
 * passing true to those flags instead.
 */
package app.accountlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.accounts2.AccountDiffCallback;
import app.accounts2.AccountPayload;
import app.binding.AccountItemBinding2;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import accounts2.AccountItem;
import app.mail.handler.MessageRemoveCallable;
import app.ui.widget.ViewUtils;
import androidx.viewbinding.ViewBinding;
import app.viewpool.BindingListAdapter;
import app.viewpool.ViewPool;

import java.util.List;

import net.calrarex.mail.presentation.view.account.AccountItemView;

public final class AccountAdapter extends BindingListAdapter {
    public final Function1<Long, Unit> onItemClick;

    public AccountAdapter(ViewPool viewPool, Function1<? super Long, Unit> onItemClick) {
        super(new AccountDiffCallback(), viewPool);
        this.onItemClick = (Function1<Long, Unit>) onItemClick;
        // PREVENT_WHEN_EMPTY makes RecyclerView hold back restoring saved scroll state until the
        // adapter has items. A list that is filled later can then still return to its position.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @Override
    public ViewBinding bindView(View view) {
        // Every pooled view must be an AccountItemView; any other view type fails here with a
        // ClassCastException.
        return new AccountItemBinding2((AccountItemView) view);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewBinding binding) {
        // Expects the binding made by bindView; the holder keeps only its root view.
        return new AccountViewHolder(((AccountItemBinding2) binding).rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final AccountViewHolder holder = (AccountViewHolder) viewHolder;
        // The list held by the base adapter must contain an AccountItem at this position.
        final AccountItem item = (AccountItem) getItem(position);
        AccountItemView accountItemView = holder.accountView;

        // Reset view initial state
        accountItemView.isLarge = false;
        accountItemView.isChecked = false;
        accountItemView.isSelected = false;
        accountItemView.image = null;
        accountItemView.progress = null;
        accountItemView.binding.avatarImage.reset();

        accountItemView.applyLargeLayout(item.isSelected, false);
        boolean selected;

        // The view's isChecked takes the item's isLocked, and below its isSelected takes isLogout;
        // the item's own isSelected only drives applyLargeLayout.
        selected = item.isLocked;
        accountItemView.isChecked = selected;
        ViewUtils.setVisibilityAnimated(false, accountItemView.binding.lockIcon, selected, null, 24);
        if (!selected) {
            accountItemView.binding.avatarImage.clearColorFilter();
        }

        selected = item.isLogout;
        accountItemView.isSelected = selected;
        ViewUtils.setVisibilityAnimated(false, accountItemView.binding.logoutIcon, selected, null, 24);
        if (!selected) {
            // Either flag being false clears the avatar color filter, so a locked but not
            // logged-out item still ends with the filter cleared.
            accountItemView.binding.avatarImage.clearColorFilter();
        }

        accountItemView.setImage(item.image);
        accountItemView.setCount(item.unreadCount, false);
        accountItemView.setProgress(item.preloadProgress);

        // The description is rebuilt from the item on every bind, with an empty argument list; see
        // AccountViewHolder.describe.
        accountItemView.setContentDescription(AccountViewHolder.describe(item).format(accountItemView.getContext(), EmptyList.INSTANCE));

        // setOnClickListener replaces the previous listener, so a recycled cell never keeps a
        // former item's click target.
        accountItemView.setOnClickListener(new MessageRemoveCallable(1, this, item));
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position,
            List payloads) {
        final AccountViewHolder holder = (AccountViewHolder) viewHolder;
        // An empty payload list falls back to the full bind, including the reset and a new click
        // listener.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }

        // Only the last payload, the newest, is read. A payload of any other type leaves the view unchanged.
        Object payload = payloads.get(payloads.size() - 1);
        if (payload instanceof AccountPayload) {
            AccountItem item = ((AccountPayload) payload).account;

            AccountItemView accountItemView = holder.accountView;

            // No reset happens here and the click listener is kept. That listener still holds the
            // item from the last full bind, not the payload's account.
            accountItemView.applyLargeLayout(item.isSelected, true);

            boolean selected;

            selected = item.isLocked;
            accountItemView.isChecked = selected;
            // The steps run in the same order as in the full bind.
            ViewUtils.setVisibilityAnimated(true, accountItemView.binding.lockIcon, selected, null, 24);
            if (!selected) {
                accountItemView.binding.avatarImage.clearColorFilter();
            }

            selected = item.isLogout;
            accountItemView.isSelected = selected;
            ViewUtils.setVisibilityAnimated(true, accountItemView.binding.logoutIcon, selected, null, 24);
            if (!selected) {
                accountItemView.binding.avatarImage.clearColorFilter();
            }

            accountItemView.setImage(item.image);
            accountItemView.setCount(item.unreadCount, true);
            accountItemView.setProgress(item.preloadProgress);
            accountItemView.setContentDescription(AccountViewHolder.describe(item).format(accountItemView.getContext(), EmptyList.INSTANCE));
        }
    }
}
