/*
 * Completion callback for each submitList call in SettingsFragment.renderState. It reapplies the
 * fragment's saved scroll state to the list's layout manager after the adapter commits a new list.
 */
package settings2;

import binding.SettingsBinding;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

// Restores the saved scroll position and drops it once the list has items.
public final class LayoutRestorer implements Runnable {

    public final SettingsFragment fragment;
    public final SettingsViewState viewState;
    public final SettingsBinding binding;

    public LayoutRestorer(SettingsFragment settingsFragment, SettingsViewState settingsViewState, SettingsBinding settingsBinding) {
        this.fragment = settingsFragment;
        this.viewState = settingsViewState;
        this.binding = settingsBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SettingsFragment settingsFragment = this.fragment;
        // The state is read from the fragment, not copied, so a value set in onViewCreated reaches
        // every commit until this class clears it.
        Parcelable parcelable = settingsFragment.scrollState;
        if (parcelable != null) {
            RecyclerView.LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
        }
        // While the list is still empty the saved state is kept for the next commit. Once items
        // exist it is dropped, so later updates don't snap the scroll back.
        if (((Collection) this.viewState.settingsItems).isEmpty()) {
            return;
        }
        settingsFragment.scrollState = null;
    }
}
