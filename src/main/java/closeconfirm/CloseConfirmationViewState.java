/*
 * Holds the option items the fragment submits to its adapter on each render.
 */
package closeconfirm;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewState;

import java.util.ArrayList;

public final class CloseConfirmationViewState implements ViewState {

    public final ArrayList optionItems;

    public CloseConfirmationViewState(ArrayList optionItems) {
        this.optionItems = optionItems;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // ArrayList equality compares elements in order, so two states with equal items in the
        // same order are equal.
        return (obj instanceof CloseConfirmationViewState) && Intrinsics.areEqual(this.optionItems, ((CloseConfirmationViewState) obj).optionItems);
    }

    @Override
    public final int hashCode() {
        return this.optionItems.hashCode();
    }

    public final String toString() {
        return "CloseConfirmationViewState(optionItems=" + this.optionItems + ")";
    }
}
