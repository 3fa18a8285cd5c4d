/*
 * Commit callback that renderState passes to submitList. Once a list is committed, it reapplies
 * the fragment's pending savedScrollState to the list's layout manager and clears the pending
 * state when the committed list has rows.
 */
package settings.datausage;

import app.binding.DataUsageBinding;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateRestorer implements Runnable {

    public final DataUsageFragment fragment;
    public final DataUsageViewState state;
    public final DataUsageBinding binding;

    public ScrollStateRestorer(DataUsageFragment fragment, DataUsageViewState state, DataUsageBinding binding) {
        this.fragment = fragment;
        this.state = state;
        this.binding = binding;
    }

    @Override
    public final void run() {
        DataUsageFragment fragment = this.fragment;

        // The restore is attempted on every commit while a saved state is pending. buildItems
        // always yields four rows, so the first commit both restores and clears it.
        if (fragment.savedScrollState != null) {
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(fragment.savedScrollState);
            }
        }
        // The saved position is kept until a non-empty list has been shown.
        if (!state.settingsItems.isEmpty()) {
            fragment.savedScrollState = null;
        }
    }
}
