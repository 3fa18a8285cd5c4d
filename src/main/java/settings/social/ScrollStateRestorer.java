/*
 * Runs along with each list submitted by the fragment and puts back the scroll position saved
 * before recreation. The saved state is dropped only once a non-empty list has been shown, so the
 * first empty loading render does not use it up on a list with nothing to scroll.
 */
package settings.social;

import app.binding.Logger;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateRestorer implements Runnable {

    public final SocialNetSettingsFragment fragment;
    public final SocialNetSettingsViewState state;
    public final Logger binding;

    public ScrollStateRestorer(final SocialNetSettingsFragment fragment, final SocialNetSettingsViewState state, final Logger binding) {
        this.fragment = fragment;
        this.state = state;
        this.binding = binding;
    }

    @Override
    public void run() {
        RecyclerView.LayoutManager layoutManager;
        final Parcelable parcelable = fragment.savedScrollState;
        // Skipped when nothing was saved or the RecyclerView has no layout manager yet.
        if (parcelable != null && (layoutManager = binding.recyclerView.getLayoutManager()) != null) {
            layoutManager.onRestoreInstanceState(parcelable);
        }
        if (!state.settingsItemList.isEmpty()) {
            fragment.savedScrollState = null;
        }
    }
}
