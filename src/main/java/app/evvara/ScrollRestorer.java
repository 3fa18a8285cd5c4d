/*
 * Runnable that KeywordsFragment.renderState passes with each new item list. It restores the
 * fragment's saved scroll position onto the list's layout manager, then clears that position once
 * a non-empty list was shown, judged by the state it was built with.
 */
package app.evvara;

import app.binding.PreloadProgressTrackerHolder;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

public final class ScrollRestorer implements Runnable {
    public final PreloadProgressTrackerHolder binding;
    public final KeywordsFragment fragment;
    public final KeywordsViewState state;

    public ScrollRestorer(KeywordsFragment keywordsFragment, KeywordsViewState keywordsViewState, PreloadProgressTrackerHolder preloadProgressTrackerHolder) {
        this.fragment = keywordsFragment;
        this.state = keywordsViewState;
        this.binding = preloadProgressTrackerHolder;
    }

    @Override
    public final void run() {
        RecyclerView.LayoutManager layoutManager;
        KeywordsFragment keywordsFragment = this.fragment;
        Parcelable parcelable = keywordsFragment.savedScrollState;
        // Nothing is restored when no position is pending or the RecyclerView has no layout
        // manager yet.
        if (parcelable != null && (layoutManager = this.binding.recyclerView.getLayoutManager()) != null) {
            layoutManager.onRestoreInstanceState(parcelable);
        }
        // the saved position is only consumed once real items are shown
        if (!((Collection) this.state.settingsItemList).isEmpty()) {
            keywordsFragment.savedScrollState = null;
        }
    }
}
