/*
 * Runs as the commit callback of the adapter's submitList, one instance per rendered state. If the
 * fragment still holds a saved layout manager state, it hands that state to the RecyclerView's
 * layout manager.
 */
package app.settings.filters;

import app.binding.FragmentSettingsFilterBinding;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateRestorer implements Runnable {
    public final SettingsFilterFragment fragment;
    public final SettingsFilterViewState state;
    public final FragmentSettingsFilterBinding binding;

    public ScrollStateRestorer(SettingsFilterFragment settingsFilterFragment, SettingsFilterViewState settingsFilterViewState, FragmentSettingsFilterBinding fragmentSettingsFilterBinding) {
        this.fragment = settingsFilterFragment;
        this.state = settingsFilterViewState;
        this.binding = fragmentSettingsFilterBinding;
    }

    @Override
    public final void run() {
        SettingsFilterFragment settingsFilterFragment = this.fragment;
        // A null scrollState means there is nothing to restore, either because none was saved or
        // because an earlier non-empty list already used it.
        Parcelable parcelable = settingsFilterFragment.scrollState;
        if (parcelable != null) {
            RecyclerView.LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
        }
        // The saved position is kept until a non-empty list has been shown
        if (!this.state.items.isEmpty()) {
            settingsFilterFragment.scrollState = null;
        }
    }
}
