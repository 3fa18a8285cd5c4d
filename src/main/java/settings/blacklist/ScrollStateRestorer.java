/*
 * Runs after a submitted list is committed and reapplies the fragment's saved scroll state to the
 * recycler view's layout manager. The state is cleared only once a non-empty list arrives, so the
 * empty list shown while loading does not use it up.
 */
package settings.blacklist;

import app.binding.MailForwardingFacade;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateRestorer implements Runnable {

    public final BlackListSenderFragment fragment;
    public final BlackListViewState state;
    public final MailForwardingFacade binding;

    public ScrollStateRestorer(BlackListSenderFragment fragment, BlackListViewState state, MailForwardingFacade binding) {
        this.fragment = fragment;
        this.state = state;
        this.binding = binding;
    }

    @Override
    public final void run() {
        BlackListSenderFragment fragment = this.fragment;
        Parcelable scrollState = fragment.scrollState;
        if (scrollState != null) {
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(scrollState);
            }
        }
        if (!state.settingsItems.isEmpty()) {
            fragment.scrollState = null;
        }
    }
}
