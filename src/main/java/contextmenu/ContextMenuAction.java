/*
 * Models the actions ContextMenuViewModel handles; the one case, ItemClicked, carries the id of
 * the chosen item.
 */
package contextmenu;

import strings.ArgumentAppender;

import ui.base.UiEvent;

public abstract class ContextMenuAction implements UiEvent {

    public static final class ItemClicked extends ContextMenuAction {
        public final String itemId;

        public ItemClicked(String itemId) {
            this.itemId = itemId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // areEqual accepts null ids, but hashCode calls itemId.hashCode(), so itemId must not
            // be null or hashing throws NullPointerException.
            return (other instanceof ItemClicked) && kotlin.jvm.internal.Intrinsics.areEqual(this.itemId, ((ItemClicked) other).itemId);
        }

        @Override
        public final int hashCode() {
            return this.itemId.hashCode();
        }

        @Override
        public final String toString() {
            // The text takes the form ItemClicked(itemId=...), with the id appended through
            // ArgumentAppender.
            return ArgumentAppender.append(new StringBuilder("ItemClicked(itemId="), this.itemId, ")");
        }
    }
}
