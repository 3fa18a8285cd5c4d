/*
 * Immutable screen state for the folder picker: a loading flag plus the list of rows, each row an
 * Element carrying its id, icon, formatted name, top-margin flag and enabled flag. Both classes
 * compare and hash by every field, so two states built from equal rows and the same flag are
 * equal. copy builds a variant that keeps chosen fields from an existing state, which the view
 * model uses to turn the loading flag on while keeping the rows.
 */
package app.foldermove;

import app.filetype.Hashes;
import app.format2.FormattedText;
import ui.base.ViewState;

import java.util.ArrayList;
import java.util.List;

public final class FolderSelectViewState implements ViewState {
    public final boolean isLoadingShow;
    public final List<Element> elementList;

    public FolderSelectViewState(boolean isLoadingShow, List elementList) {
        this.elementList = elementList;
        this.isLoadingShow = isLoadingShow;
    }

    /**
     * Each set bit in mask keeps that field from state and ignores the matching argument: bit 1
     * keeps elementList and bit 2 keeps isLoadingShow. Example: mask 1 with isLoadingShow true
     * gives state's rows with loading on, and mask 3 returns a state equal to the one passed in.
     */
    public static FolderSelectViewState copy(FolderSelectViewState state, ArrayList elementList, boolean isLoadingShow, int mask) {
        List elementList2 = (mask & 1) != 0 ? state.elementList : elementList;
        if ((mask & 2) != 0) {
            isLoadingShow = state.isLoadingShow;
        }
        return new FolderSelectViewState(isLoadingShow, elementList2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderSelectViewState)) {
            return false;
        }
        FolderSelectViewState folderSelectState = (FolderSelectViewState) other;
        List<Element> otherList = folderSelectState.elementList;

        // Intrinsics.areEqual is a null-tolerant equals, so non-null lists are compared element by
        // element through List.equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.elementList, otherList)) {
            return false;
        }
        if (isLoadingShow != folderSelectState.isLoadingShow) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, which keeps the
        // hash consistent with equals.
        return (this.elementList.hashCode() * 31) + (isLoadingShow ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "FolderSelectViewState(elementList=" + elementList + ", isLoadingShow=" + isLoadingShow + ")";
    }

    public static final class Element {
        public final int iconResourceId;
        public final boolean hasTopMargin;
        public final boolean isEnabled;
        public final long elementId;
        public final FormattedText name;

        public Element(long elementId, int iconResourceId, FormattedText name, boolean hasTopMargin, boolean isEnabled) {
            this.elementId = elementId;
            this.iconResourceId = iconResourceId;
            this.name = name;
            this.hasTopMargin = hasTopMargin;
            this.isEnabled = isEnabled;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Element)) {
                return false;
            }
            Element element = (Element) other;
            long otherId = element.elementId;

            if (elementId != otherId) {
                return false;
            }
            if (iconResourceId != element.iconResourceId) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(name, element.name)) {
                return false;
            }
            if (hasTopMargin != element.hasTopMargin) {
                return false;
            }
            if (isEnabled != element.isEnabled) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The id is folded into an int the same way Long.hashCode does, the name is mixed in
            // through Hashes.combineHash, and each later field is added after multiplying by 31.
            return (Hashes.combineHash((((int) (elementId ^ (elementId >>> 32)) * 31) + iconResourceId) * 31, 31, name) + (hasTopMargin ? 1231 : 1237)) * 31 + (isEnabled ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "Element(id=" + elementId + ", iconResourceId=" + iconResourceId + ", name=" + name + ", hasTopMargin=" + hasTopMargin + ", isEnabled=" + isEnabled + ")";
        }
    }
}
