/*
 * Applies a pending scroll position from the fragment to the RecyclerView and then notifies the
 * fragment with AccountSelectionConfirmedAction.
 */
package menu;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionRunnable implements Runnable {
    public final AccountsMenuFragment viewModel;
    public final RecyclerView recyclerView;

    public ScrollToPositionRunnable(AccountsMenuFragment viewModel, RecyclerView recyclerView) {
        this.viewModel = viewModel;
        this.recyclerView = recyclerView;
    }

    public void run() {
        Number position = viewModel.scrollPosition;

        if (position != null) {
            recyclerView.scrollToPosition(position.intValue());
            // Clearing the position means a later run does not scroll again; the confirmation
            // below is sent even when no position was pending.
            viewModel.scrollPosition = null;
        }

        viewModel.sendAction(AccountSelectionConfirmedAction.INSTANCE);
    }
}
