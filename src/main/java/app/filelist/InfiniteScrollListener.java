/*
 * Watches list scrolling and, once the end is near, sends a single ScrolledToLastPosition action
 * through the fragment. The fragment's loadRequested flag keeps the same scroll from sending the
 * request more than once.
 */
package app.filelist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.attachment.ui.AttachmentAdapter;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final AttachmentAdapter adapter;
    public final FileListFragment fragment;

    public InfiniteScrollListener(LinearLayoutManager layoutManager, AttachmentAdapter adapter, FileListFragment fragment) {
        super();
        this.layoutManager = layoutManager;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // Requests the next page once the last visible item is within 100 items of the end
        if (this.layoutManager.findLastVisibleItemPosition() >= this.adapter.getItemCount() - 100 && !this.fragment.loadRequested) {
            this.fragment.loadRequested = true;
            FileListFragment fileListFragment = this.fragment;
            fileListFragment.dispatchAction(ScreenEvent.ScrolledToLastPosition.INSTANCE);
        }
    }
}
