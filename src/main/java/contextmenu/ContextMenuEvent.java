/*
 * Models the one-shot events ContextMenuViewModel posts to ContextMenuFragment: Close asks the
 * dialog to dismiss, and NotifyItemClicked carries the menu and item ids on to the listener.
 */
package contextmenu;

import kotlin.jvm.internal.Intrinsics;

import strings.ArgumentAppender;

import ui.base.ViewEvent;

public abstract class ContextMenuEvent implements ViewEvent {

    public static final class Close extends ContextMenuEvent {
        public static final Close INSTANCE = new Close();

        @Override
        public final boolean equals(Object other) {
            // Every Close equals every other, so the fragment's equals check against INSTANCE
            // matches any Close.
            return this == other || (other instanceof Close);
        }

        @Override
        public final int hashCode() {
            return 1917609359;
        }

        @Override
        public final String toString() {
            return "Close";
        }
    }

    public static final class NotifyItemClicked extends ContextMenuEvent {
        public final String menuId;
        public final String itemId;

        public NotifyItemClicked(String menuId, String itemId) {
            this.menuId = menuId;
            this.itemId = itemId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NotifyItemClicked)) {
                return false;
            }
            NotifyItemClicked notifyItemClicked = (NotifyItemClicked) other;
            return Intrinsics.areEqual(this.menuId, notifyItemClicked.menuId) && Intrinsics.areEqual(this.itemId, notifyItemClicked.itemId);
        }

        @Override
        public final int hashCode() {
            // Combines the two hashes as 31 times the menu hash plus the item hash; for ids "a"
            // (97) and "b" (98) that gives 3007 + 98 = 3105. Both ids must be non-null here.
            return (this.menuId.hashCode() * 31) + this.itemId.hashCode();
        }

        @Override
        public final String toString() {
            return ArgumentAppender.append(new StringBuilder("NotifyItemClicked(menuId=").append(this.menuId).append(", itemId="), this.itemId, ")");
        }
    }
}
