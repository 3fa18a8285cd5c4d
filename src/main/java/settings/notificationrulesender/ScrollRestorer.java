/*
 * A Runnable that renderState passes as the adapter's commit callback. It copies the fragment's
 * saved scroll state, if there is one, into the list's layout manager.
 */
package settings.notificationrulesender;

import app.binding.FolderMovedChange;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Restores the saved scroll position once the list has been submitted to the adapter.
 */
public final class ScrollRestorer implements Runnable {
    public final NotificationRuleSenderFragment fragment;
    public final SenderViewState state;
    public final FolderMovedChange binding;

    public ScrollRestorer(NotificationRuleSenderFragment fragment, SenderViewState state, FolderMovedChange binding) {
        this.fragment = fragment;
        this.state = state;
        this.binding = binding;
    }

    @Override
    public final void run() {
        NotificationRuleSenderFragment fragment = this.fragment;
        Parcelable scrollState = fragment.scrollState;
        if (scrollState != null) {
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(scrollState);
            }
        }
        // The saved state survives submissions of an empty list, such as the initial loading
        // state, so it is not used up too early. The first non-empty list both restores the
        // position and clears it.
        if (!state.settingsItemList.isEmpty()) {
            fragment.scrollState = null;
        }
    }
}
