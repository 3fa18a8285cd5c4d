/*
 * Defines the fixed set of UI events that the attachments screen sends, with one nested final
 * subclass for each user gesture or completion signal. Events that carry data (an attachment
 * action, a menu item id, an action bar state or a navigation action) are value classes whose
 * equals and hashCode use only that one field, so two events with equal payloads compare equal.
 * Events without data are shared instances held in a static field, and their equals accepts any
 * instance of the same class. The fragment in this package sends ResultSet and
 * IntentActionResultSet right after it publishes the matching fragment result.
 */
package app.attachments3;

import app.attachment.ui.AttachmentAction;

import actionbar.ActionBarState;

import ui.base.UiEvent;

import kotlin.jvm.internal.Intrinsics;

import app.filetype.NavigationAction;

/**
 * Implements UiEvent so that instances can go through the fragment's sendAction. Every subclass is
 * final and nested here, so code that matches on these events works against this one closed set.
 */
public abstract class AttachmentsAction implements UiEvent {

    public static final class AttachmentActionPerformed extends AttachmentsAction {
        /**
         * The attachment action the user picked. hashCode dereferences it, so it must be non-null,
         * even though equals compares it null-safely.
         */
        public final AttachmentAction action;

        public AttachmentActionPerformed(AttachmentAction action) {
            this.action = action;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof AttachmentActionPerformed)) return false;
            AttachmentActionPerformed other = (AttachmentActionPerformed) obj;
            // Intrinsics.areEqual is Kotlin's null-safe equality: two nulls match, and a null
            // never matches a non-null value.
            return Intrinsics.areEqual(action, other.action);
        }

        @Override
        public final int hashCode() {
            return action.hashCode();
        }

        @Override
        public final String toString() {
            return "AttachmentActionPerformed(action=" + action + ")";
        }
    }

    public static final class MenuItemClicked extends AttachmentsAction {
        /**
         * Identifier of the clicked menu item. Like the action above, hashCode dereferences it, so
         * it must be non-null.
         */
        public final String itemId;

        public MenuItemClicked(String itemId) {
            this.itemId = itemId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof MenuItemClicked)) return false;
            MenuItemClicked other = (MenuItemClicked) obj;
            return Intrinsics.areEqual(itemId, other.itemId);
        }

        @Override
        public final int hashCode() {
            return itemId.hashCode();
        }

        @Override
        public final String toString() {
            return "MenuItemClicked(itemId=" + itemId + ")";
        }
    }

    public static final class IntentActionResultSet extends AttachmentsAction {
        /**
         * The fragment sends this shared instance only after it has set the intent-action fragment
         * result.
         */
        public static final IntentActionResultSet instance = new IntentActionResultSet();

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof IntentActionResultSet)) return false;
            // The class carries no state, so any IntentActionResultSet counts as equal to this
            // one.
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash stays consistent with equals because all instances are equal.
            return -1349591732;
        }

        @Override
        public final String toString() {
            return "IntentActionResultSet";
        }
    }

    public static final class BackClicked extends AttachmentsAction {
        /**
         * Shared instance; equality is by class alone, as with the other events that carry no
         * data.
         */
        public static final BackClicked instance = new BackClicked();

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BackClicked)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -1769719143;
        }

        @Override
        public final String toString() {
            return "BackClicked";
        }
    }

    public static final class ResultSet extends AttachmentsAction {
        /**
         * The fragment sends this only after setFragmentResult has stored the attachment ids, so a
         * handler reacting to it can count on the result already being published.
         */
        public static final ResultSet instance = new ResultSet();

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ResultSet)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -1588574562;
        }

        @Override
        public final String toString() {
            return "ResultSet";
        }
    }

    public static final class ActionBarNavigationClicked extends AttachmentsAction {
        /**
         * Action bar state at the moment of the click. It may be null: hashCode maps null to 0,
         * and equals matches null only with another null.
         */
        public final ActionBarState actionBarMode;

        public ActionBarNavigationClicked(ActionBarState actionBarMode) {
            this.actionBarMode = actionBarMode;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ActionBarNavigationClicked)) return false;
            ActionBarNavigationClicked other = (ActionBarNavigationClicked) obj;
            return Intrinsics.areEqual(actionBarMode, other.actionBarMode);
        }

        @Override
        public final int hashCode() {
            return actionBarMode == null ? 0 : actionBarMode.hashCode();
        }

        @Override
        public final String toString() {
            // toString prints ActionBarNavigationButtonClicked, not the class name, so log
            // searches have to use that text.
            return "ActionBarNavigationButtonClicked(actionBarMode=" + actionBarMode + ")";
        }
    }

    public static final class HeaderSelectButtonClicked extends AttachmentsAction {
        /**
         * Shared instance for the header select button, which the fragment shows as its secondary
         * button.
         */
        public static final HeaderSelectButtonClicked instance = new HeaderSelectButtonClicked();

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof HeaderSelectButtonClicked)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 76536517;
        }

        @Override
        public final String toString() {
            return "HeaderSelectButtonClicked";
        }
    }

    public static final class IntentActionReceived extends AttachmentsAction {
        /**
         * Navigation action the screen received. hashCode dereferences it, so it must be non-null.
         */
        public final NavigationAction intentAction;

        public IntentActionReceived(NavigationAction intentAction) {
            this.intentAction = intentAction;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof IntentActionReceived)) return false;
            IntentActionReceived other = (IntentActionReceived) obj;
            return Intrinsics.areEqual(intentAction, other.intentAction);
        }

        @Override
        public final int hashCode() {
            return intentAction.hashCode();
        }

        @Override
        public final String toString() {
            return "IntentActionReceived(intentAction=" + intentAction + ")";
        }
    }

    /**
     * Leaves the screen like back, except that the exit continuation is told the exit was
     * requested.
     */
    public static final class ExitRequested extends AttachmentsAction {
        /**
         * Named INSTANCE, unlike the lowercase instance fields of the other shared events, so
         * callers must use this exact name.
         */
        public static final ExitRequested INSTANCE = new ExitRequested();

        @Override
        public final boolean equals(Object o) {
            // Same class-only equality as the other shared events, written as a single expression.
            return this == o || o instanceof ExitRequested;
        }

        @Override
        public final int hashCode() {
            return 1215926224;
        }

        @Override
        public final String toString() {
            return "ExitRequested";
        }
    }
}
