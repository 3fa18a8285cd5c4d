/*
 * Runnable given to one submitList call in MessageActionsFragment.renderState. It shares a counter
 * with ScrollRestoreTask, so the saved scroll position is reapplied only by whichever of the two
 * runs second.
 */
package app.settings;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import bindings.MessageActionsBinding;

import kotlin.jvm.internal.Ref.IntRef;

public final class ScrollRestoreOnceTask implements Runnable {
    public final IntRef counter;
    public final MessageActionsFragment fragment;
    public final SettingsMessageActionViewState state;
    public final MessageActionsBinding binding;

    public ScrollRestoreOnceTask(IntRef counter, MessageActionsFragment fragment, SettingsMessageActionViewState state, MessageActionsBinding binding) {
        this.counter = counter;
        this.fragment = fragment;
        this.state = state;
        this.binding = binding;
    }

    @Override
    public void run() {
        counter.element++;
        // Exactly 2 means both tasks of this render have run; the first run only counts.
        if (counter.element == 2) {
            Parcelable scrollState = fragment.scrollState;
            if (scrollState != null) {
                RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                if (layoutManager != null) layoutManager.onRestoreInstanceState(scrollState);
            }
            // The position is kept while settings items are empty, so a later render that has
            // items can still restore it.
            if (!state.settingsItems.isEmpty()) {
                fragment.scrollState = null;
            }
        }
    }
}
