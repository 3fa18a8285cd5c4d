/*
 * Runs as the commit callback of submitList in renderState and applies the fragment's pending
 * scroll state to the recycler's layout manager. It shares the fragment's scrollState field, which
 * onViewCreated fills from saved state.
 */
package settings.filter.move;

import app.binding.SettingsFilterMoveBinding;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

// Restores the saved scroll position after a list is submitted; the state is dropped once the list is not empty.
public final class ScrollStateRestorer implements Runnable {
	public final SettingsFilterMoveFragment fragment;
	public final MoveViewState viewState;
	public final SettingsFilterMoveBinding binding;

	public ScrollStateRestorer(SettingsFilterMoveFragment fragment, MoveViewState viewState, SettingsFilterMoveBinding binding) {
		this.fragment = fragment;
		this.viewState = viewState;
		this.binding = binding;
	}

	@Override
	public void run() {
		Parcelable state = fragment.scrollState;
		if (state != null) {
			RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
			if (layoutManager != null) {
				layoutManager.onRestoreInstanceState(state);
			}
		}
		Collection list = (Collection) viewState.settingsItemList;
		// An empty list keeps the state so it can be applied again once rows arrive, for example
		// after the initial loading state with no items.
		if (!list.isEmpty()) {
			fragment.scrollState = null;
		}
	}
}
