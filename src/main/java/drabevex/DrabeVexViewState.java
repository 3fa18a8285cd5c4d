/*
 * Immutable render state for the forwarding screen: an item list and whether the loader is shown.
 * The view model replaces it as a whole, using copy when only the loader flag changes, and the
 * fragment's renderState reads both fields.
 */
package drabevex;

import ui.base.ViewState;

import java.util.List;

public final class DrabeVexViewState implements ViewState {
    public final boolean isLoadingShown;
    public final Object settingsItemList;

    public DrabeVexViewState(boolean isLoadingShown, List settingsItemList) {
        this.settingsItemList = settingsItemList;
        this.isLoadingShown = isLoadingShown;
    }

    /**
     * Only the loader flag changes; the new state shares the same list object as the old one.
     */
    public static DrabeVexViewState copy(DrabeVexViewState state, boolean isLoadingShown) {
        Object settingsItemList = state.settingsItemList;
        return new DrabeVexViewState(isLoadingShown, (List) settingsItemList);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DrabeVexViewState) {
                DrabeVexViewState state = (DrabeVexViewState) other;
                Object settingsItemList = state.settingsItemList;
                // Equality compares the list with a null-tolerant check and the flag by value.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.settingsItemList, settingsItemList) && isLoadingShown == state.isLoadingShown) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag adds 1231 or 1237, as Boolean.hashCode does. For example, an empty list with
        // hash 1 and the loader shown gives 1 * 31 + 1231 = 1262. settingsItemList must not be
        // null here.
        return settingsItemList.hashCode() * 31 + (isLoadingShown ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return h.BooleanAppender.append(")",
                new StringBuilder("DrabeVexViewState(settingsItemList=").append(settingsItemList)
                .append(", isLoadingShown="), isLoadingShown);
    }
}
