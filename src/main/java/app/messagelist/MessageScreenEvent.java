/*
 * Defines the effects the message list presenter posts to its screen, each as a nested subclass of
 * MessageScreenEvent, a ViewEvent. Events that carry data compare and hash by their fields through
 * Intrinsics.areEqual, so events built from equal data are equal. Events without data offer a
 * shared INSTANCE, treat any instance of the same type as equal and return a fixed hash. The
 * handlers in this package post ShowSnackbar, ShowCancelSnackbar, ShowOperationNotSupportedError
 * and CloseMessageMoreOptions.
 */
package app.messagelist;

import android.os.Bundle;

import app.async.CancelData;
import app.attachment.download.AttachmentDownloadConfirmationAlertArguments;
import app.filetype.OptionItem;
import app.format2.FormattedText;
import app.gesture.GestureSettings;
import app.text.BooleanAppender;
import app.util.ArgumentAppender;
import hashing.ListHashCombiner;
import ui.base.ViewEvent;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageScreenEvent implements ViewEvent {
    /**
     * Asks the screen to open the more-options sheet under the fixed id "message_more_options",
     * with its rows and a callback bundle.
     */
    public final static class OpenMessageMoreOptions extends MessageScreenEvent {
        public final String dialogId;
        public final List<OptionItem> optionList;
        public final Bundle callbackData;

        /**
         * dialogId is not a parameter, so every instance targets the same id that
         * CloseMessageMoreOptions uses.
         */
        public OpenMessageMoreOptions(List<OptionItem> optionList, Bundle callbackData) {
            super();
            this.dialogId = "message_more_options";
            this.optionList = optionList;
            this.callbackData = callbackData;
        }

        /**
         * The options as rows of the sheet: each action's ordinal is the row id, its icon and title
         * the row's.
         */
        public OpenMessageMoreOptions(java.util.Collection<app.filetype.MessageAction> actions, Bundle callbackData) {
            this(toOptionItems(actions), callbackData);
        }

        /**
         * Rows keep the collection's iteration order, and the list is sized to the collection up
         * front.
         */
        private static List<OptionItem> toOptionItems(java.util.Collection<app.filetype.MessageAction> actions) {
            List<OptionItem> items = new ArrayList<>(actions.size());
            for (app.filetype.MessageAction action : actions) {
                items.add(new OptionItem(action.ordinal(), action.iconResourceId,
                        new FormattedText.ResourceIdText(action.titleResourceId)));
            }
            return items;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OpenMessageMoreOptions)) return false;
            OpenMessageMoreOptions other = (OpenMessageMoreOptions) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dialogId, other.dialogId)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.optionList, other.optionList)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.callbackData, other.callbackData)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Unlike equals, hashCode needs non-null dialogId and callbackData. The option list is
            // folded in by ListHashCombiner.combine, which receives h and 31.
            int h = this.dialogId.hashCode() * 31;
            h = ListHashCombiner.combine(this.optionList, h, 31);
            return this.callbackData.hashCode() + h;
        }

        @Override
        public String toString() {
            return "OpenMessageMoreOptions(dialogId=" + this.dialogId + ", optionList=" + this.optionList + ", callbackData=" + this.callbackData + ")";
        }
    }

    /**
     * Closes the sheet that OpenMessageMoreOptions opens. Because dialogId is always the same
     * constant, all instances are equal and share one hash.
     */
    public final static class CloseMessageMoreOptions extends MessageScreenEvent {
        public final String dialogId;

        public CloseMessageMoreOptions() {
            super();
            this.dialogId = "message_more_options";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CloseMessageMoreOptions)) return false;
            CloseMessageMoreOptions other = (CloseMessageMoreOptions) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dialogId, other.dialogId)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.dialogId.hashCode();
        }

        @Override
        public String toString() {
            return ArgumentAppender.append(new StringBuilder("CloseMessageMoreOptions(dialogId="), this.dialogId, ")");
        }
    }

    /**
     * A plain snackbar with the given text, used by the handlers here for failure messages and
     * when no folder is current.
     */
    public final static class ShowSnackbar extends MessageScreenEvent {
        public final FormattedText messageText;

        public ShowSnackbar(FormattedText messageText) {
            super();
            this.messageText = messageText;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShowSnackbar)) return false;
            ShowSnackbar other = (ShowSnackbar) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.messageText, other.messageText)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.messageText.hashCode();
        }

        @Override
        public String toString() {
            return "ShowSnackbar(messageText=" + this.messageText + ")";
        }
    }

    /**
     * A snackbar that carries cancel data; the load handler passes currentFolderId as accountId.
     */
    public final static class ShowCancelSnackbar extends MessageScreenEvent {
        public final FormattedText messageText;
        public final long accountId;
        public final CancelData cancelData;

        public ShowCancelSnackbar(FormattedText messageText, long accountId, CancelData cancelData) {
            super();
            this.messageText = messageText;
            this.accountId = accountId;
            this.cancelData = cancelData;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShowCancelSnackbar)) return false;
            ShowCancelSnackbar other = (ShowCancelSnackbar) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.messageText, other.messageText)) return false;
            if (this.accountId != other.accountId) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cancelData, other.cancelData)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines text, id and cancel data with the usual factor 31, and Long.hashCode folds
            // the high and low 32 bits together. A null messageText or cancelData throws here,
            // although equals accepts nulls.
            int h = this.messageText.hashCode();
            h = (h * 31) + Long.hashCode(this.accountId);
            h = (h * 31) + this.cancelData.hashCode();
            return h;
        }

        @Override
        public String toString() {
            return "ShowCancelSnackbar(messageText=" + this.messageText + ", accountId=" + this.accountId + ", cancelData=" + this.cancelData + ")";
        }
    }

    /**
     * Carries the arguments for the attachment-download confirmation alert; equality and hash
     * follow those arguments.
     */
    public final static class ShowAttachmentDownloadConfirmation extends MessageScreenEvent {
        public final AttachmentDownloadConfirmationAlertArguments arguments;

        public ShowAttachmentDownloadConfirmation(AttachmentDownloadConfirmationAlertArguments arguments) {
            super();
            this.arguments = arguments;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShowAttachmentDownloadConfirmation)) return false;
            ShowAttachmentDownloadConfirmation other = (ShowAttachmentDownloadConfirmation) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.arguments, other.arguments)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.arguments.hashCode();
        }

        @Override
        public String toString() {
            return "ShowAttachmentDownloadConfirmation(arguments=" + this.arguments + ")";
        }
    }

    /**
     * INSTANCE is the shared value, but the public constructor allows other instances, which still
     * compare equal because equals checks only the type.
     */
    public final static class ShowMessageMaliciousWarning extends MessageScreenEvent {
        public final static ShowMessageMaliciousWarning INSTANCE = new ShowMessageMaliciousWarning();

        public ShowMessageMaliciousWarning() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShowMessageMaliciousWarning)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash stays consistent with equals because every instance equals every other.
            return -2080778329;
        }

        @Override
        public String toString() {
            return "ShowMessageMaliciousWarning";
        }
    }

    /**
     * Same shape as ShowFilterMenu, but the two types never compare equal to each other. The
     * ArrayList's own equals and hashCode decide equality within a type.
     */
    public final static class UpdateFilterMenu extends MessageScreenEvent {
        public final ArrayList actionMenuItemList;

        public UpdateFilterMenu(ArrayList actionMenuItemList) {
            super();
            this.actionMenuItemList = actionMenuItemList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UpdateFilterMenu)) return false;
            UpdateFilterMenu other = (UpdateFilterMenu) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.actionMenuItemList, other.actionMenuItemList)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.actionMenuItemList.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateFilterMenu(actionMenuItemList=" + this.actionMenuItemList + ")";
        }
    }

    /**
     * Two events are equal when their item lists are equal element by element, following
     * ArrayList.equals.
     */
    public final static class ShowFilterMenu extends MessageScreenEvent {
        public final ArrayList actionMenuItemList;

        public ShowFilterMenu(ArrayList actionMenuItemList) {
            super();
            this.actionMenuItemList = actionMenuItemList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShowFilterMenu)) return false;
            ShowFilterMenu other = (ShowFilterMenu) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.actionMenuItemList, other.actionMenuItemList)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.actionMenuItemList.hashCode();
        }

        @Override
        public String toString() {
            return "ShowFilterMenu(actionMenuItemList=" + this.actionMenuItemList + ")";
        }
    }

    /**
     * Like the other events without data, equality is by type only and the hash is a constant.
     */
    public final static class HideFilterMenu extends MessageScreenEvent {
        public final static HideFilterMenu INSTANCE = new HideFilterMenu();

        public HideFilterMenu() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof HideFilterMenu)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1987623490;
        }

        @Override
        public String toString() {
            return "HideFilterMenu";
        }
    }

    /**
     * Posted for a count of 0 by the error handler when showNotSupported is set, and for a count
     * of zero or less by the load handler.
     */
    public final static class ShowOperationNotSupportedError extends MessageScreenEvent {
        public final static ShowOperationNotSupportedError INSTANCE = new ShowOperationNotSupportedError();

        public ShowOperationNotSupportedError() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShowOperationNotSupportedError)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 461979212;
        }

        @Override
        public String toString() {
            return "ShowOperationNotSupportedError";
        }
    }

    /**
     * Carries no data; equality is by type, so any two instances match.
     */
    public final static class ScrollToFirstMessage extends MessageScreenEvent {
        public final static ScrollToFirstMessage INSTANCE = new ScrollToFirstMessage();

        public ScrollToFirstMessage() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ScrollToFirstMessage)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -2125313752;
        }

        @Override
        public String toString() {
            return "ScrollToFirstMessage";
        }
    }

    /**
     * Carries no data; any instance equals INSTANCE.
     */
    public final static class HideAllSnackbars extends MessageScreenEvent {
        public final static HideAllSnackbars INSTANCE = new HideAllSnackbars();

        public HideAllSnackbars() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof HideAllSnackbars)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -2146378248;
        }

        @Override
        public String toString() {
            return "HideAllSnackbars";
        }
    }

    /**
     * Carries no data; equality is by type and the hash is fixed.
     */
    public final static class ShowAttachmentMaliciousWarning extends MessageScreenEvent {
        public final static ShowAttachmentMaliciousWarning INSTANCE = new ShowAttachmentMaliciousWarning();

        public ShowAttachmentMaliciousWarning() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShowAttachmentMaliciousWarning)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 628018575;
        }

        @Override
        public String toString() {
            return "ShowAttachmentMaliciousWarning";
        }
    }

    /**
     * Passes swipe gesture settings to the screen; equality follows GestureSettings.equals, and
     * hashCode needs non-null settings.
     */
    public final static class SetupSwipeGestures extends MessageScreenEvent {
        public final GestureSettings gestureSettings;

        public SetupSwipeGestures(GestureSettings gestureSettings) {
            super();
            this.gestureSettings = gestureSettings;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SetupSwipeGestures)) return false;
            SetupSwipeGestures other = (SetupSwipeGestures) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gestureSettings, other.gestureSettings)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.gestureSettings.hashCode();
        }

        @Override
        public String toString() {
            return "SetupSwipeGestures(gestureSettings=" + this.gestureSettings + ")";
        }
    }

    /**
     * Turns swipe gestures on or off; Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public final static class SetSwipeGesturesEnabled extends MessageScreenEvent {
        public final boolean enable;

        public SetSwipeGesturesEnabled(boolean enable) {
            super();
            this.enable = enable;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SetSwipeGesturesEnabled)) return false;
            SetSwipeGesturesEnabled other = (SetSwipeGesturesEnabled) o;
            if (this.enable != other.enable) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.enable);
        }

        @Override
        public String toString() {
            return BooleanAppender.append(")", new StringBuilder("SetSwipeGesturesEnabled(enable="), this.enable);
        }
    }
}
