/*
 * Value holding the dialog's optional header text and its option list, with equality, hash and
 * text form built from both fields.
 */
package app.optiondialog;

import app.format2.FormattedText;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewState;

import java.util.ArrayList;

public final class OptionDialogViewState implements ViewState {
    public final FormattedText headerText;
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final ArrayList optionList;

    public OptionDialogViewState(FormattedText formattedText, ArrayList arrayList) {
        this.headerText = formattedText;
        this.optionList = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionDialogViewState)) {
            return false;
        }
        OptionDialogViewState optionDialogViewState = (OptionDialogViewState) obj;
        if (!Intrinsics.areEqual(this.headerText, optionDialogViewState.headerText)) {
            return false;
        }
        // List equality compares elements pairwise in order, so the same options in a different
        // order make a different state.
        if (this.optionList.equals(optionDialogViewState.optionList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        FormattedText formattedText = this.headerText;
        // A null header contributes 0; e.g. a null header with an empty list gives 0 * 31 + 1 = 1,
        // since an empty ArrayList hashes to 1.
        int i = (formattedText == null ? 0 : formattedText.hashCode()) * 31;
        return this.optionList.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "OptionDialogViewState(headerText=" + this.headerText + ", optionList=" + this.optionList + ")";
    }
}
