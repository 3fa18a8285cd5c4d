/*
 * User actions on the file list screen, modelled as one abstract event type with five subclasses.
 * MenuItemClicked and AttachmentActionPerformed carry a value and compare by it. SelectAllClicked,
 * ScrolledToLastPosition and BackClicked carry no data. Each exposes a shared INSTANCE, and their
 * equality checks only the type. This lets a receiver match the stateless events with equals
 * against INSTANCE, or with instanceof, and get the same answer.
 */
package app.filelist;

import app.attachment.ui.AttachmentAction;
import ui.base.UiEvent;

public abstract class ScreenEvent implements UiEvent {

    public static final class MenuItemClicked extends ScreenEvent {
        public final String itemId;

        public MenuItemClicked(String itemId) {
            this.itemId = itemId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            // The pattern variable binds the cast in the same test, so other is only used once obj
            // is known to be a MenuItemClicked.
            if (!(obj instanceof MenuItemClicked other)) return false;

            // Two clicks are equal exactly when their item ids are equal, a null id matching only
            // another null.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.itemId, other.itemId);
        }

        @Override
        public final int hashCode() {
            return this.itemId.hashCode();
        }

        @Override
        public final String toString() {
            return c.StringAppender.append(new StringBuilder("MenuItemClicked(itemId="), this.itemId, ")");
        }
    }

    public static final class SelectAllClicked extends ScreenEvent {
        /**
         * Any SelectAllClicked instance equals INSTANCE, because equals tests only the type.
         */
        public static final SelectAllClicked INSTANCE = new SelectAllClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            return obj instanceof SelectAllClicked;
        }

        @Override
        public final int hashCode() {
            // A fixed constant is enough here because every instance is equal and must share one
            // hash.
            return -1207954806;
        }

        @Override
        public final String toString() {
            return "SelectAllClicked";
        }
    }

    public static final class ScrolledToLastPosition extends ScreenEvent {
        public static final ScrolledToLastPosition INSTANCE = new ScrolledToLastPosition();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            return obj instanceof ScrolledToLastPosition;
        }

        @Override
        public final int hashCode() {
            return 1359439470;
        }

        @Override
        public final String toString() {
            return "ScrolledToLastPosition";
        }
    }

    public static final class AttachmentActionPerformed extends ScreenEvent {
        public final AttachmentAction actionableAttachmentAction;

        public AttachmentActionPerformed(AttachmentAction actionableAttachmentAction) {
            this.actionableAttachmentAction = actionableAttachmentAction;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof AttachmentActionPerformed other)) return false;

            // Equality defers to the action's own equals, so two events are equal only when their
            // actions are.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.actionableAttachmentAction, other.actionableAttachmentAction);
        }

        @Override
        public final int hashCode() {
            return actionableAttachmentAction.hashCode();
        }

        @Override
        public final String toString() {
            return "AttachmentActionPerformed(actionableAttachmentAction=" + this.actionableAttachmentAction + ")";
        }
    }

    public static final class BackClicked extends ScreenEvent {
        public static final BackClicked INSTANCE = new BackClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            return obj instanceof BackClicked;
        }

        @Override
        public final int hashCode() {
            return 212878104;
        }

        @Override
        public final String toString() {
            return "BackClicked";
        }
    }
}
