/*
 * Runs after SettingsFragment.renderState submits a list to the adapter, as the callback passed to
 * submitList. It applies the fragment's pending scroll state to the recycler view's layout
 * manager. It then clears that pending state, but only once a non-empty list has been shown.
 */
package settings3;

import app.binding.SettingsBinding;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateRestorer implements Runnable {
    public final SettingsFilterViewState state;
    public final SettingsBinding binding;
    public final SettingsFragment fragment;

    public ScrollStateRestorer(SettingsFragment settingsFragment, SettingsFilterViewState settingsFilterViewState, SettingsBinding settingsBinding) {
        this.fragment = settingsFragment;
        this.state = settingsFilterViewState;
        this.binding = settingsBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SettingsFragment settingsFragment = this.fragment;
        Parcelable parcelable = settingsFragment.scrollState;
        if (parcelable != null) {
            RecyclerView.LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
        }
        // An empty list leaves scrollState set. A saved position therefore survives until real
        // items arrive and can be restored against them.
        if (!this.state.settingsItemList.isEmpty()) {
            settingsFragment.scrollState = null;
        }
    }
}
