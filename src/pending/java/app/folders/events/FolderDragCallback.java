package app.folders.events;

import app.binding.SwitcherBinding;

import app.ui.list.ItemViewHolder;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns drag gestures on the folder list into actions sent through the fragment held in host.
 */
public final class FolderDragCallback extends androidx.recyclerview.widget.q_2.d_2 {
    public final ViewModelHolder host;

    public FolderDragCallback(ViewModelHolder host) {
        this.host = host;
    }

    // Drag up and down only, no swipe
    @Override
    public final int e(RecyclerView.ViewHolder viewHolder) {
        return 196611;
    }

    /**
     * Left empty; swipe results are ignored.
     */
    @Override
    public final void l(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * Resolves the holder's position, or -1 if it is detached or unbound, and clears
     * draggedHolder. It sends OpenItemEvent only when an element is found at that position.
     */
    @Override
    public final void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.a(recyclerView, viewHolder);
        RecyclerView.Adapter bindingAdapter = viewHolder.s;
        int position = -1;
        if (bindingAdapter != null) {
            RecyclerView ownerView = viewHolder.r;
            if (ownerView != null) {
                RecyclerView.Adapter adapter = ownerView.getAdapter();
                if (adapter != null) {
                    int adapterPosition = viewHolder.r.L(viewHolder);
                    if (adapterPosition != -1) {
                        position = adapter.g(viewHolder.s, viewHolder, adapterPosition);
                    }
                }
            }
        }

        FolderListFragment viewModel = this.host.viewModel;
        viewModel.draggedHolder = null;
        SettingsFolderViewState.SettingsFolderElement element = (SettingsFolderViewState.SettingsFolderElement) kotlin.collections.CollectionsKt.A(position, viewModel.getAdapter().d.f);
        if (element != null) {
            viewModel.sendAction(new OpenItemEvent(element.getId()));
        }
    }

    /**
     * Only folder rows, and header rows whose divider is visible, are accepted.
     */
    @Override
    public final boolean i(RecyclerView.ViewHolder viewHolder) {
        return viewHolder instanceof ItemViewHolder.FolderViewHolder
                || viewHolder instanceof ItemViewHolder.HeaderViewHolder && ((SwitcherBinding) ((ItemViewHolder.HeaderViewHolder) viewHolder).binding).divider.getVisibility() == 0;
    }

    // Keeps the dragged item inside the list's padded bounds
    @Override
    public final void h(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        float realDy = itemView.getTop() + dY;
        float realBottom = itemView.getBottom() + dY;
        float paddingTop = recyclerView.getPaddingTop();
        float paddingBottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
        float correctedDy = dY;
        if (realDy < paddingTop) {
            correctedDy = paddingTop - itemView.getTop();
        } else if (realBottom > paddingBottom) {
            correctedDy = paddingBottom - itemView.getBottom();
        }
        super.h(c, recyclerView, viewHolder, dX, correctedDy, actionState, isCurrentlyActive);
    }

    @Override
    public final void j(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPosition, RecyclerView.ViewHolder target, int toPosition, int x, int y) {
        super.j(recyclerView, viewHolder, fromPosition, target, toPosition, x, y);
        FolderListFragment fragment = this.host.viewModel;
        // Both positions must be below getAdapter().h(); otherwise the move is not forwarded.
        if (fromPosition < fragment.getAdapter().h() && toPosition < fragment.getAdapter().h()) {
            FolderDragMoveAction folderDragMoveAction = new FolderDragMoveAction(fromPosition, toPosition);
            fragment.sendAction(folderDragMoveAction);
        }
    }

    @Override
    public final void k(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Runs only for action state 2 with a non-null holder. It sends ScrollItemEvent for the
        // element at the resolved position, if one exists.
        if (actionState == 2 && viewHolder != null) {
            RecyclerView.Adapter bindingAdapter = viewHolder.s;
            int position = -1;
            if (bindingAdapter != null) {
                RecyclerView ownerView = viewHolder.r;
                if (ownerView != null) {
                    RecyclerView.Adapter adapter = ownerView.getAdapter();
                    if (adapter != null) {
                        int adapterPosition = viewHolder.r.L(viewHolder);
                        if (adapterPosition != -1) {
                            position = adapter.g(viewHolder.s, viewHolder, adapterPosition);
                        }
                    }
                }
            }

            FolderListFragment fragment = this.host.viewModel;
            SettingsFolderViewState.SettingsFolderElement element = (SettingsFolderViewState.SettingsFolderElement) kotlin.collections.CollectionsKt.A(position, fragment.getAdapter().d.f);
            if (element != null) {
                ScrollItemEvent event = new ScrollItemEvent(element.getId());
                fragment.sendAction(event);
            }
        }
    }
}
