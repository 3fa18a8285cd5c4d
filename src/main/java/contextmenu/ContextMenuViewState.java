/*
 * Holds the title and the item list that one render of the context menu shows, compared by value.
 */
package contextmenu;

import app.format2.FormattedText;

import java.util.ArrayList;

import ui.base.ViewState;

public final class ContextMenuViewState implements ViewState {
    public final FormattedText title;
    public final ArrayList itemList;

    public ContextMenuViewState(FormattedText title, ArrayList itemList) {
        this.title = title;
        this.itemList = itemList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextMenuViewState)) {
            return false;
        }
        ContextMenuViewState contextMenuViewState = (ContextMenuViewState) other;
        // Equality and hashing follow the title and the list elements in order, so two distinct
        // lists with the same items compare equal; a null title or list throws
        // NullPointerException here.
        return this.title.equals(contextMenuViewState.title) && this.itemList.equals(contextMenuViewState.itemList);
    }

    @Override
    public final int hashCode() {
        return (this.title.hashCode() * 31) + this.itemList.hashCode();
    }

    @Override
    public final String toString() {
        return "ContextMenuViewState(title=" + this.title + ", itemList=" + this.itemList + ")";
    }
}
