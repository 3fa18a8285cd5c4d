/*
 * Runs after the adapter has taken the list submitted in SearchFragment.renderState, and puts the
 * fragment's saved scroll position back into the list's layout manager.
 */
package app.settings.notificationrule2;

import app.binding.SenderContactBinding;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public final class RestoreScrollRunnable implements Runnable {
    public final SenderContactBinding binding;
    public final SearchFragment fragment;
    public final SenderContactViewState state;

    public RestoreScrollRunnable(SearchFragment searchFragment, SenderContactViewState senderContactViewState, SenderContactBinding binding) {
        this.fragment = searchFragment;
        this.state = senderContactViewState;
        this.binding = binding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchFragment searchFragment = this.fragment;
        Parcelable parcelable = searchFragment.scrollState;
        // scrollState is null once a non-empty list has been shown, so later renders leave the
        // scroll position alone.
        if (parcelable != null) {
            // With no layout manager attached the restore is skipped, but the clearing step below
            // still runs.
            RecyclerView.LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
        }
        // The saved position is kept until a non-empty list has been shown
        if (!this.state.elementList.isEmpty()) {
            searchFragment.scrollState = null;
        }
    }
}
