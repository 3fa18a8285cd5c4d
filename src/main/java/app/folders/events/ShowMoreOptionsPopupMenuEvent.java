/*
 * Asks the folder list to show the more-options popup for one folder with a given list of menu
 * items. The list is exposed under two field names that refer to the same object. Equality
 * compares the folder id and the list contents.
 */
package app.folders.events;

import java.util.ArrayList;

public final class ShowMoreOptionsPopupMenuEvent extends FolderListEvent {
    public final long folderId;
    public final ArrayList menuItemList;
    // menuItemList under the name the folder list reads.
    public final ArrayList menuItems;

    public ShowMoreOptionsPopupMenuEvent(
            final long folderId,
            final ArrayList menuItemList) {
        this.folderId = folderId;
        this.menuItemList = menuItemList;
        this.menuItems = menuItemList;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof ShowMoreOptionsPopupMenuEvent) {
                final ShowMoreOptionsPopupMenuEvent otherMoreOptionsPopupMenuEvent = (ShowMoreOptionsPopupMenuEvent)obj;
                // ArrayList equality goes element by element in order, so the same items in a
                // different order make the events unequal.
                if (this.folderId == otherMoreOptionsPopupMenuEvent.folderId && kotlin.jvm.internal.Intrinsics.areEqual(this.menuItemList, otherMoreOptionsPopupMenuEvent.menuItemList)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the id as the other folder events do: list hash plus 31 times the XOR of the id's
        // halves.
        return this.menuItemList.hashCode()
                + 31 * (int)(this.folderId ^ this.folderId >>> 32);
    }

    @Override
    public final String toString() {
        return "ShowMoreOptionsPopupMenuEvent(folderId="
                + this.folderId + ", menuItemList=" + this.menuItemList + ")";
    }
}
