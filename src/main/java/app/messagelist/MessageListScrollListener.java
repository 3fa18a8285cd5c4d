/*
 * Reports list scrolling to the fragment: each scroll may request more messages, then sends a
 * Scroll action and the current visible range.
 */
package app.messagelist;

import androidx.recyclerview.widget.RecyclerView;

import ui.base.ViewModelFactory;
import app.mail.list.MessageListAdapter;
import net.calrarex.mail.presentation.util.layoutmanager.ExtraSpaceLinearLayoutManager;

public final class MessageListScrollListener extends RecyclerView.OnScrollListener {
    public final ExtraSpaceLinearLayoutManager layoutManager;
    public final MessageListAdapter adapter;
    public final AbstractMessagesFragment<?, ?, ?, ?, ?, ?> fragment;

    public MessageListScrollListener(ExtraSpaceLinearLayoutManager layoutManager,
                                     MessageListAdapter adapter,
                                     AbstractMessagesFragment<?, ?, ?, ?, ?, ?> fragment) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastPos = layoutManager.findLastVisibleItemPosition();
        // More messages are requested once the last visible position is within 200 of the item
        // count: 500 items give threshold 300, so position 300 triggers. Under 200 items the
        // threshold is negative, so any scroll triggers. The fragment's isLoadingMore flag limits
        // this to one request while it stays true.
        int threshold = adapter.getItemCount() - 200;
        if (lastPos >= threshold && !fragment.isLoadingMore) {
            fragment.isLoadingMore = true;
            fragment.dispatchAction(MessageListAction.ScrolledToLastMessage.INSTANCE);
        }
        // Sent on every scroll, with the last visible position and the vertical delta.
        fragment.dispatchAction(new MessageListAction.Scroll(lastPos, dy));
        fragment.dispatchVisibleRange();
    }
}
