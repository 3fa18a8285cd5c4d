package app.drawer;

import app.db.StatementAction2;

import app.messages.MessagesPagerViewState;
import app.messages.MessagesPagerFragment;

import androidx.viewpager2.adapter.FragmentViewHolder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.Iterator;
import java.util.List;

/**
 * Pages come from the differ's current list, keyed by message id.
 */
public final class DrawerItemAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public StatementAction2 selectionListener;
    public final AsyncListDiffer<MessagesPagerViewState.PagerElement> differ = new AsyncListDiffer<>(this, new ItemCallback());

    public DrawerItemAdapter(MessagesPagerFragment messagesPagerFragment) {
        super(messagesPagerFragment);
    }

    /**
     * Reports whether an id from getItemId(int) is still in the current list; an empty list always answers
     * false.
     */
    @Override
    public final boolean containsItem(long j) {
        MessagesPagerViewState.PagerElement pagerElement;
        List<MessagesPagerViewState.PagerElement> list = this.differ.getCurrentList();
        if (list.isEmpty()) {
            return false;
        }
        Iterator<MessagesPagerViewState.PagerElement> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                pagerElement = null;
                break;
            }
            pagerElement = it.next();
            // Only the message id is compared, not the account id.
            if (pagerElement.messageIndex.id == j) {
                break;
            }
        }
        return pagerElement != null;
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    /**
     * The id returned here is what containsItem(long) later looks up.
     */
    @Override
    public final long getItemId(int i) {
        return this.differ.getCurrentList().get(i).messageIndex.id;
    }

    /**
     * Forwards the holder's item id to the selection listener; with no listener set this does nothing.
     */
    @Override
    public final void onViewDetachedFromWindow(FragmentViewHolder holder) {
        FragmentViewHolder viewHolder = holder;
        StatementAction2 listener = this.selectionListener;
        if (listener != null) {
            listener.invoke(viewHolder.getItemId());
        }
    }

    /**
     * The page of one message: a reading screen with the element's account id and message index
     * as the arguments it reads.
     */
    @Override
    public final androidx.fragment.app.Fragment createFragment(int i) {
        MessagesPagerViewState.PagerElement element = this.differ.getCurrentList().get(i);
        app.message.read.MessageDetailFragment fragment = new app.message.read.MessageDetailFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putLong("account_id", element.accountId);
        arguments.putParcelable("message_index", element.messageIndex);
        fragment.setArguments(arguments);
        return fragment;
    }
}
