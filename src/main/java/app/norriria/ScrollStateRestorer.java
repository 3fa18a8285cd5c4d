/*
 * Commit callback that renderState passes to the adapter. Each time a list is committed, it
 * applies the fragment's pending scroll state to the recycler's layout manager. The state is
 * applied even to an empty list: a first render with an empty loading list restores it but keeps
 * it, and the next render with items restores it again and then clears it.
 */
package app.norriria;

import app.binding.NorriRiaBinding;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateRestorer implements Runnable {
    public final NorriRiaFragment fragment;
    public final SettingsNotificationRuleKeywordSubjectViewState viewState;
    public final NorriRiaBinding binding;

    public ScrollStateRestorer(NorriRiaFragment norriRiaFragment, SettingsNotificationRuleKeywordSubjectViewState settingsNotificationRuleKeywordSubjectViewState, NorriRiaBinding norriRiaBinding) {
        this.fragment = norriRiaFragment;
        this.viewState = settingsNotificationRuleKeywordSubjectViewState;
        this.binding = norriRiaBinding;
    }

    @Override
    public final void run() {
        NorriRiaFragment norriRiaFragment = this.fragment;
        Parcelable parcelable = norriRiaFragment.scrollState;
        if (parcelable != null) {
            RecyclerView.LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
        }
        // keep the saved state until the list has items to restore it onto
        if (!this.viewState.settingsItemList.isEmpty()) {
            norriRiaFragment.scrollState = null;
        }
    }
}
