/*
 * Runs with the list that SettingsDataKeepFragment submits to its adapter, and restores the
 * fragment's saved scroll position onto the list's layout manager. It clears the saved position
 * once the submitted state has at least one row, so later submissions don't jump back. An empty
 * list keeps the position for the next render.
 */
package settings.data;

import app.binding.SettingsDataKeepBinding;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateRestorer implements Runnable {

    public final SettingsDataKeepFragment fragment;
    public final SettingsDataKeepViewState viewState;
    public final SettingsDataKeepBinding binding;

    public ScrollStateRestorer(SettingsDataKeepFragment fragment, SettingsDataKeepViewState viewState, SettingsDataKeepBinding binding) {
        this.fragment = fragment;
        this.viewState = viewState;
        this.binding = binding;
    }

    @Override
    public void run() {
        SettingsDataKeepFragment fragment = this.fragment;
        Parcelable scrollState = fragment.scrollState;
        // Nothing is restored when no scroll state was saved or when the list has no layout
        // manager.
        if (scrollState != null) {
            RecyclerView.LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(scrollState);
            }
        }

        // Drop the saved scroll state once a non-empty list has been shown
        if (!viewState.settingsItems.isEmpty()) {
            fragment.scrollState = null;
        }
    }
}
