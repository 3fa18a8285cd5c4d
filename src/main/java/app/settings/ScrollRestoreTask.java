/*
 * Runnable given to one submitList call in MessageActionsFragment.renderState. Its counter is
 * shared with ScrollRestoreOnceTask, and the second of the two to run reapplies the saved scroll
 * position.
 */
package app.settings;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import bindings.MessageActionsBinding;

import kotlin.jvm.internal.Ref.IntRef;

public final class ScrollRestoreTask implements Runnable {
    public final IntRef counter;
    public final MessageActionsFragment fragment;
    public final SettingsMessageActionViewState state;
    public final MessageActionsBinding binding;

    public ScrollRestoreTask(IntRef counter, MessageActionsFragment fragment, SettingsMessageActionViewState state, MessageActionsBinding binding) {
        this.counter = counter;
        this.fragment = fragment;
        this.state = state;
        this.binding = binding;
    }

    @Override
    public void run() {
        counter.element++;
        // The first of the two tasks only increments; reaching 2 means both have run for this
        // render.
        if (counter.element == 2) {
            Parcelable scrollState = this.fragment.scrollState;
            if (scrollState != null) {
                RecyclerView.LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
                if (layoutManager != null) layoutManager.onRestoreInstanceState(scrollState);
            }
            // The position is cleared only when settings items exist, so an empty first render
            // leaves it for the next render to restore.
            if (!this.state.settingsItems.isEmpty()) {
                this.fragment.scrollState = null;
            }
        }
    }
}
