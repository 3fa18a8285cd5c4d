/*
 * Runs as the submitList commit callback from the fragment's renderState. It applies the
 * fragment's saved scroll state to the layout manager whenever one is pending.
 */
package settings.datanetwork;

import app.binding.SettingsListBinding;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

/* Restores the saved scroll position and drops it once the list has items. */
public final class ScrollRestoreRunnable implements Runnable {

    public final NotifySettingsFragment fragment;

    public final SettingsDataNetworkViewState state;

    public final SettingsListBinding binding;

    public ScrollRestoreRunnable(NotifySettingsFragment fragment, SettingsDataNetworkViewState state, SettingsListBinding binding) {
        this.fragment = fragment;
        this.state = state;
        this.binding = binding;
    }

    @Override
    public final void run() {
        NotifySettingsFragment fragment = this.fragment;
        Parcelable saved = fragment.scrollState;
        if (saved != null) {
            RecyclerView.LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(saved);
            }
        }
        // The saved state is kept while the list is empty, so later lists still get it. An empty
        // first list keeps it; a later list with items applies it again and then clears it.
        if (!this.state.settingsItemList.isEmpty()) {
            fragment.scrollState = null;
        }
    }
}
