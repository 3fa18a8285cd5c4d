/*
 * A function from SettingsFolderViewState to SettingsFolderViewState that moves the element at
 * position to toPosition and returns the state rebuilt with the reordered list. The move happens
 * only when position is inside the list and that element's id equals the view model's selectedId.
 * Otherwise the given state comes back unchanged.
 */
package app.folders.events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FolderMoveAction implements kotlin.jvm.functions.Function1 {

    public final int position;
    public final MoreOptionsViewModel viewModel;
    public final int toPosition;

    public FolderMoveAction(int position, MoreOptionsViewModel viewModel, int toPosition) {
        this.position = position;
        this.viewModel = viewModel;
        this.toPosition = toPosition;
    }

    // Moves the selected element one step at a time to the target position
    @Override
    public final Object invoke(Object o) {
        SettingsFolderViewState viewState = (SettingsFolderViewState) o;
        int i = this.position;
        if (i >= 0) {
            List elements = viewState.elements;
            if (i < elements.size() && i >= 0 && i < elements.size()) {
                long elementId = ((SettingsFolderViewState.SettingsFolderElement) elements.get(i)).getId();
                Long selectedId = this.viewModel.selectedId;
                if (selectedId != null && elementId == selectedId.longValue()) {
                    // Swaps work on a copy, leaving the incoming list untouched.
                    ArrayList list = new ArrayList<>(elements);
                    // toPosition is not range-checked here and must be a valid index, since the
                    // swaps reach it.
                    int adapterPosition = this.toPosition;
                    // Example, forward: moving from 1 to 3 swaps (1,2) then (2,3). Backward:
                    // moving from 3 to 1 makes the bound 2 and swaps (3,2) then (2,1). Equal
                    // positions take the backward path with an empty range.
                    if (i < adapterPosition) {
                        Iterator iterator = kotlin.ranges.RangesKt.until(i, adapterPosition).iterator();
                        while (iterator.hasNext()) {
                            int index = ((kotlin.collections.IntIterator) iterator).nextInt();
                            Collections.swap(list, index, index + 1);
                        }
                    } else {
                        adapterPosition++;
                        int last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(i, adapterPosition, -1);
                        kotlin.ranges.IntProgressionIterator progression = new kotlin.ranges.IntProgressionIterator(i, last, -1);
                        while (progression.hasNext()) {
                            int index = progression.nextInt();
                            Collections.swap(list, index, index - 1);
                        }
                    }
                    viewState = SettingsFolderViewState.copy$default(viewState, list, false, 2);
                }
            }
        }
        return viewState;
    }
}
