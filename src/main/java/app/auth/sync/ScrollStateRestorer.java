/*
 * Restores a saved RecyclerView scroll position after the settings fragment's adapter has
 * committed a new list. render submits each list with one of these as the commit callback. run
 * reads the fragment's shared scrollState, applies it to the layout manager, and then clears it.
 */
package app.auth.sync;

import app.binding.FragmentSettingsGesturesBinding;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateRestorer implements Runnable {
    /**
     * Owner of the shared scrollState field, which both this class and the fragment read and
     * write.
     */
    public final SettingsFragment fragment;
    /**
     * The state whose list was just committed. Whether its list is empty decides if the saved
     * position is used up.
     */
    public final SettingsGestureListState pendingState;
    public final FragmentSettingsGesturesBinding binding;

    public ScrollStateRestorer(SettingsFragment fragment, SettingsGestureListState pendingState, FragmentSettingsGesturesBinding binding) {
        this.fragment = fragment;
        this.pendingState = pendingState;
        this.binding = binding;
    }

    @Override
    public final void run() {
        SettingsFragment fragment = this.fragment;
        Parcelable parcelable = fragment.scrollState;
        // Nothing is restored when no position was saved or an earlier commit already consumed it.
        if (parcelable != null) {
            RecyclerView recyclerView = binding.recyclerView;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
        }
        // The saved scroll position is only dropped once there is content to apply it to.
        if (!pendingState.settingsItemList.isEmpty()) {
            fragment.scrollState = null;
        }
    }
}
