/*
 * Runs as the commit callback IdentitiesFragment passes to submitList, so it executes after each
 * new item list is applied. It restores the fragment's pending scroll state on the list's layout
 * manager and clears that state once the rendered list is not empty.
 */
package presentation.identities;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.IdentitiesBinding;

public final class ScrollRestorer implements Runnable {
    public final IdentitiesFragment fragment;
    public final SettingsIdentityListViewState state;
    public final IdentitiesBinding binding;

    public ScrollRestorer(IdentitiesFragment identitiesFragment, SettingsIdentityListViewState settingsIdentityListViewState, IdentitiesBinding identitiesBinding) {
        this.fragment = identitiesFragment;
        this.state = settingsIdentityListViewState;
        this.binding = identitiesBinding;
    }

    @Override
    public final void run() {
        IdentitiesFragment fragment = this.fragment;
        // Restores the saved scroll position; it is dropped once the list has items
        Parcelable parcelable = fragment.scrollPosition;
        if (parcelable != null) {
            RecyclerView.LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
        }
        // The first render holds the empty loading list, so the position is kept for the next
        // render; once items exist it is cleared so later renders do not jump back.
        if (!this.state.settingsItemList.isEmpty()) {
            fragment.scrollPosition = null;
        }
    }
}
