/*
 * Turns ItemTouchHelper drag callbacks on the folder list into actions sent through the fragment
 * reached as host.viewModel. When a drag starts, onSelectedChanged reports the picked element with
 * a ScrollItemEvent. While dragging, onMove lets the row pass only over folder rows and over
 * headers with a visible divider, and onMoved sends each accepted position change as a
 * FolderDragMoveAction. When the drag ends, clearView sends an OpenItemEvent. Elements are looked
 * up by binding adapter position in the adapter's current list.
 */
package app.folders.events;


import app.ui.list.ItemViewHolder;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderDragCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {
    /**
     * The fragment is read from host.viewModel on each callback and is not stored here.
     */
    public final ViewModelHolder host;

    public FolderDragCallback(ViewModelHolder host) {
        this.host = host;
    }

    // Drag up and down only, no swipe
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return 196611;
    }

    /**
     * A swipe produces no action here.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        int position = viewHolder.getBindingAdapterPosition();

        FolderListFragment viewModel = this.host.viewModel;
        // Cleared first, so the fragment no longer treats this holder as dragged once the gesture
        // ends.
        viewModel.draggedHolder = null;
        // getOrNull yields null for a position outside the list, such as -1 when the holder no
        // longer has a position, and then no event is sent.
        SettingsFolderViewState.SettingsFolderElement element = (SettingsFolderViewState.SettingsFolderElement) kotlin.collections.CollectionsKt.getOrNull(viewModel.getAdapter().getCurrentList(), position);
        if (element != null) {
            viewModel.sendAction(new OpenItemEvent(element.getId()));
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder dragged, RecyclerView.ViewHolder viewHolder) {
        // Returning true for the target lets ItemTouchHelper call onMoved; the list itself is not
        // reordered here.
        return viewHolder instanceof ItemViewHolder.FolderViewHolder
                || viewHolder instanceof ItemViewHolder.HeaderViewHolder && ((ItemViewHolder.HeaderViewHolder) viewHolder).binding.divider.getVisibility() == View.VISIBLE;
    }

    // Keeps the dragged item inside the list's padded bounds
    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        float realDy = itemView.getTop() + dY;
        float realBottom = itemView.getBottom() + dY;
        float paddingTop = recyclerView.getPaddingTop();
        float paddingBottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
        // Example: top 10, dY -30 and top padding 16 give realDy -20, so correctedDy becomes 6 and
        // the row's top lands at 16. The top case is checked first, so it wins when both edges
        // overflow.
        float correctedDy = dY;
        if (realDy < paddingTop) {
            correctedDy = paddingTop - itemView.getTop();
        } else if (realBottom > paddingBottom) {
            correctedDy = paddingBottom - itemView.getBottom();
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, correctedDy, actionState, isCurrentlyActive);
    }

    @Override
    public final void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPosition, RecyclerView.ViewHolder target, int toPosition, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPosition, target, toPosition, x, y);
        FolderListFragment fragment = this.host.viewModel;
        // Only upper bounds are checked: both positions must be below the adapter's item count for
        // the move to be sent.
        if (fromPosition < fragment.getAdapter().getItemCount() && toPosition < fragment.getAdapter().getItemCount()) {
            FolderDragMoveAction folderDragMoveAction = new FolderDragMoveAction(fromPosition, toPosition);
            fragment.sendAction(folderDragMoveAction);
        }
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Runs only for action state 2 with a holder present; other states, including calls with a
        // null holder, send nothing.
        if (actionState == 2 && viewHolder != null) {
            int position = viewHolder.getBindingAdapterPosition();

            FolderListFragment fragment = this.host.viewModel;
            SettingsFolderViewState.SettingsFolderElement element = (SettingsFolderViewState.SettingsFolderElement) kotlin.collections.CollectionsKt.getOrNull(fragment.getAdapter().getCurrentList(), position);
            if (element != null) {
                ScrollItemEvent event = new ScrollItemEvent(element.getId());
                fragment.sendAction(event);
            }
        }
    }
}
