/*
 * Scroll listener that wakes the option list's scrollbars on each scroll, but only when the
 * content is longer than the visible area.
 */
package app.optiondialog;

import app.binding.OptionDialogBinding;

import androidx.recyclerview.widget.RecyclerView;

import net.calrarex.mail.presentation.view.ScrollbarAwakeningRecyclerView;

public final class ScrollAwakeningListener extends RecyclerView.OnScrollListener {
    public final OptionDialogBinding binding;

    public ScrollAwakeningListener(OptionDialogBinding optionDialogBinding) {
        this.binding = optionDialogBinding;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        ScrollbarAwakeningRecyclerView scrollbarAwakeningRecyclerView = this.binding.recyclerView;
        // When the scroll range equals the extent, everything fits and there is nothing to scroll;
        // e.g. a range of 800 and an extent of 800 skip the call.
        if (scrollbarAwakeningRecyclerView.computeVerticalScrollRange() != scrollbarAwakeningRecyclerView.computeVerticalScrollExtent()) {
            scrollbarAwakeningRecyclerView.awakenScrollbars();
        }
    }
}
