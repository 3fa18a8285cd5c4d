/*
 * Runs as the commit callback of SettingsFragment.renderState, so it fires after the new list is
 * applied, and puts the fragment's saved scroll position back onto the recycler's layout manager.
 */
package app.settings.screen;

import app.binding.SettingsBinding;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public final class RestoreScrollRunnable implements Runnable {
    public final SettingsFragment fragment;
    public final AttachmentSettingsViewState state;
    public final SettingsBinding binding;

    public RestoreScrollRunnable(SettingsFragment fragment, AttachmentSettingsViewState state, SettingsBinding settingsBinding) {
        this.fragment = fragment;
        this.state = state;
        this.binding = settingsBinding;
    }

    @Override
    public final void run() {
        SettingsFragment fragment = this.fragment;
        Parcelable parcelable = fragment.scrollState;
        if (parcelable != null) {
            // With no layout manager attached the restore is skipped, but clearing still follows
            // the list-size rule below.
            RecyclerView.LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
        }
        // The saved position is kept until there are items to restore it onto.
        if (!this.state.settingsItemList.isEmpty()) {
            // Clearing here stops later list updates from jumping the view back to the old saved
            // position.
            fragment.scrollState = null;
        }
    }
}
