package app.drawer;

import app.db.StatementAction2;

import app.messages.MessagesPagerViewState;
import app.messages.MessagesPagerFragment;

import V0.h_2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.Iterator;
import java.util.List;

/**
 * Pages come from the differ's current list, keyed by message id.
 */
public final class DrawerItemAdapter extends V0.a_2 {
    public StatementAction2 selectionListener;
    public final AsyncListDiffer<MessagesPagerViewState.PagerElement> differ = new AsyncListDiffer<>(this, new ItemCallback());

    public DrawerItemAdapter(MessagesPagerFragment messagesPagerFragment) {
        super(messagesPagerFragment);
    }

    /**
     * Reports whether an id from i(int) is still in the current list; an empty list always answers
     * false.
     */
    @Override
    public final boolean A(long j) {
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
    public final int h() {
        return this.differ.getCurrentList().size();
    }

    /**
     * The id returned here is what A(long) later looks up.
     */
    @Override
    public final long i(int i) {
        return this.differ.getCurrentList().get(i).messageIndex.id;
    }

    /**
     * Forwards the holder's e to the selection listener; with no listener set this does nothing.
     */
    @Override
    public final void v(RecyclerView.ViewHolder holder) {
        h_2 viewHolder = (h_2) holder;
        StatementAction2 listener = this.selectionListener;
        if (listener != null) {
            listener.g(viewHolder.e);
        }
    }
}
