/*
 * Defines the one-shot events the main screen receives from MainViewModel, covering dialogs,
 * snackbars, notifications, update and restart requests, and bottom sheet control. Each event is a
 * subclass with final fields and hand-written equals, hashCode and toString, so two events with
 * equal fields compare equal. Events without fields expose a shared instance, and any other
 * instance of the same class equals it. Dialog events carry string ids, and show and hide events
 * for one dialog use the same id so that a hide can name the dialog that was shown.
 */
package net.calrarex.mail.presentation.activity.main;

import android.os.Bundle;

import builders.ArgumentAppender;
import hashing.HashCombiner;
import helpers.ToStringHelper;
import app.logout.LogoutTarget;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.messages.MessageOrigin;
import app.notify.NotifyMessage;
import kotlin.jvm.internal.Intrinsics;
import app.settings2.OrientationState;
import strings.StringJoiner;
import app.format2.FormattedText;
import ui.base.ViewEvent;
import app.update2.UpdateStateSource;

/**
 * Base type for every main-screen event. It adds nothing beyond implementing ViewEvent, so
 * consumers tell events apart by their subclass.
 */
public abstract class MainViewAction implements ViewEvent {

    // application
    public static final class FinishApplication extends MainViewAction {
        /**
         * Shared instance. The constructor is still public, but equals tests with instanceof and
         * hashCode returns a constant, so any other FinishApplication equals this one and hashes
         * the same.
         */
        public static final FinishApplication instance = new FinishApplication();

        public FinishApplication() { }

        @Override
        public boolean equals(Object other) { return this == other || other instanceof FinishApplication; }

        @Override
        public int hashCode() { return -971282635; }

        @Override
        public String toString() { return "FinishApplication"; }
    }

    /** Sent when no signed-in account is left: the notifications posted for its mail go. */
    public static final class ClearNotifications extends MainViewAction {
        public static final ClearNotifications instance = new ClearNotifications();

        public ClearNotifications() { }

        @Override
        public boolean equals(Object other) { return this == other || other instanceof ClearNotifications; }

        /**
         * Derived from the class name instead of a literal, unlike the other field-less events.
         * The result is still the same for every instance, so it agrees with equals.
         */
        @Override
        public int hashCode() { return ClearNotifications.class.getName().hashCode(); }

        @Override
        public String toString() { return "ClearNotifications"; }
    }

    public static final class RequestOrientation extends MainViewAction {

        public final OrientationState state;

        public RequestOrientation(OrientationState state) { this.state = state; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RequestOrientation)) return false;
            // Compares state with ==, which is by reference and not through equals(). hashCode
            // calls state.hashCode() directly, so a null state makes hashing throw.
            return state == ((RequestOrientation) other).state;
        }

        @Override
        public int hashCode() { return state.hashCode(); }

        @Override
        public String toString() { return "RequestOrientation(state=" + state + ")"; }
    }


    public static final class RequestNotificationsPermission extends MainViewAction {
        /**
         * Shared instance. Any separately constructed instance also equals it, because equals only
         * checks the class.
         */
        public static final RequestNotificationsPermission instance = new RequestNotificationsPermission();

        public RequestNotificationsPermission() { }

        @Override
        public boolean equals(Object other) { return this == other || other instanceof RequestNotificationsPermission; }

        @Override
        public int hashCode() { return 1603754960; }

        @Override
        public String toString() { return "RequestNotificationsPermission"; }
    }

    public static final class ShowAccountLogoutDialog extends MainViewAction {

        /**
         * The target that AccountLogoutObserver passes along when it builds this event.
         */
        public final LogoutTarget type;

        public ShowAccountLogoutDialog(LogoutTarget type) { this.type = type; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowAccountLogoutDialog)) return false;
            // areEqual is null-safe, giving true for two nulls. hashCode below dereferences type,
            // though, so type must be non-null wherever the event is hashed.
            return Intrinsics.areEqual(type, ((ShowAccountLogoutDialog) other).type);
        }

        @Override
        public int hashCode() { return type.hashCode(); }

        @Override
        public String toString() { return "ShowAccountLogoutDialog(type=" + type + ")"; }
    }

    // storage
    public static final class HideNotEnoughSpaceDialog extends MainViewAction {
        /**
         * Same string as the dialogId of all three Prompt variants, so this hide event names
         * whichever not-enough-space prompt is showing. The field is constant, so every instance
         * is equal to every other and they all hash the same.
         */
        public final String dialogId = "not_enough_space";

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof HideNotEnoughSpaceDialog)) return false;
            return Intrinsics.areEqual(dialogId, ((HideNotEnoughSpaceDialog) other).dialogId);
        }

        @Override
        public int hashCode() { return dialogId.hashCode(); }

        @Override
        public String toString() { return ArgumentAppender.appendString(new StringBuilder("HideNotEnoughSpaceDialog(dialogId="), dialogId, ")"); }
    }

    /**
     * Variants of the not-enough-space dialog that differ in their button ids and extra data.
     * getDialogId lets a consumer treat any variant by its shared id without checking its concrete
     * type.
     */
    public static abstract class Prompt extends MainViewAction {

        public abstract String getDialogId();

        public static final class StorageSettingsPrompt extends Prompt {
            public final String dialogId = "not_enough_space";
            /**
             * Both ids are constants, so every StorageSettingsPrompt equals every other one.
             */
            public final String openStorageSettingsButtonId = "not_enough_space_settings";

            @Override
            public String getDialogId() { return dialogId; }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof StorageSettingsPrompt)) return false;
                return Intrinsics.areEqual(dialogId, ((StorageSettingsPrompt) other).dialogId) && Intrinsics.areEqual(openStorageSettingsButtonId, ((StorageSettingsPrompt) other).openStorageSettingsButtonId);
            }

            @Override
            public int hashCode() { return dialogId.hashCode() * 31 + openStorageSettingsButtonId.hashCode(); }

            @Override
            public String toString() {
                return ArgumentAppender.appendString(new StringBuilder("StorageSettingsPrompt(dialogId=").append(dialogId)
                        .append(", openStorageSettingsButtonId="), openStorageSettingsButtonId, ")");
            }
        }

        public static final class PreloadCancelPrompt extends Prompt {
            public final String dialogId = "not_enough_space";
            public final String continueButtonId = "not_enough_space_continue";
            public final String cancelButtonId = "not_enough_space_cancel_preload";

            @Override
            public String getDialogId() { return dialogId; }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof PreloadCancelPrompt)) return false;
                return Intrinsics.areEqual(dialogId, ((PreloadCancelPrompt) other).dialogId) && Intrinsics.areEqual(continueButtonId, ((PreloadCancelPrompt) other).continueButtonId) && Intrinsics.areEqual(cancelButtonId, ((PreloadCancelPrompt) other).cancelButtonId);
            }

            @Override
            public int hashCode() {
                // Feeds dialogId's hash times 31, then continueButtonId, into
                // HashCombiner.combine, and adds cancelButtonId's hash last. All three fields are
                // constants, so every instance hashes the same.
                int combined = HashCombiner.combine(dialogId.hashCode() * 31, continueButtonId, 31);
                return cancelButtonId.hashCode() + combined;
            }

            @Override
            public String toString() {
                return ArgumentAppender.appendString(new StringBuilder("PreloadCancelPrompt(dialogId=").append(dialogId)
                        .append(", continueButtonId=").append(continueButtonId).append(", cancelButtonId="), cancelButtonId, ")");
            }
        }

        public static final class AccountOptionPrompt extends Prompt {
            public final String dialogId = "not_enough_space";
            /**
             * The only primitive field, and it takes part in both equals and hashCode.
             */
            public final boolean hasMultipleAccounts;
            public final String continueButtonId = "not_enough_space_continue";
            public final String accountOptionsButtonId = "not_enough_space_account_options";
            public final Bundle callbackData;

            /**
             * The parameter order is callbackData first and then the flag, the reverse of the
             * field order, so callers must pass them in this order.
             */
            public AccountOptionPrompt(Bundle callbackData, boolean hasMultipleAccounts) {
                this.hasMultipleAccounts = hasMultipleAccounts;
                this.callbackData = callbackData;
            }

            @Override
            public String getDialogId() { return dialogId; }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof AccountOptionPrompt)) return false;
                // callbackData is an Android Bundle, which does not override equals. Two prompts
                // holding distinct Bundle objects with the same contents therefore compare
                // unequal.
                return Intrinsics.areEqual(dialogId, ((AccountOptionPrompt) other).dialogId) && hasMultipleAccounts == ((AccountOptionPrompt) other).hasMultipleAccounts && Intrinsics.areEqual(continueButtonId, ((AccountOptionPrompt) other).continueButtonId) && Intrinsics.areEqual(accountOptionsButtonId, ((AccountOptionPrompt) other).accountOptionsButtonId) && Intrinsics.areEqual(callbackData, ((AccountOptionPrompt) other).callbackData);
            }

            @Override
            public int hashCode() {
                // Begins with (dialogId hash * 31 + 1231 for true or 1237 for false) * 31, the two
                // values Boolean.hashCode uses. It then folds in the two button ids through
                // HashCombiner.combine. callbackData's hash is added at the end, which throws if
                // callbackData is null.
                int combined = HashCombiner.combine(HashCombiner.combine((dialogId.hashCode() * 31 + (hasMultipleAccounts ? 1231 : 1237)) * 31, continueButtonId, 31), accountOptionsButtonId, 31);
                return callbackData.hashCode() + combined;
            }

            @Override
            public String toString() { return "AccountOptionPrompt(dialogId=" + dialogId + ", hasMultipleAccounts=" + hasMultipleAccounts + ", continueButtonId=" + continueButtonId + ", accountOptionsButtonId=" + accountOptionsButtonId + ", callbackData=" + callbackData + ")"; }
        }
    }

    // update
    public static final class ShowApplicationUpdatePrompt extends MainViewAction {

        public final UpdateStateSource update;

        public ShowApplicationUpdatePrompt(UpdateStateSource update) { this.update = update; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowApplicationUpdatePrompt)) return false;
            // Null-safe comparison. hashCode calls update.hashCode() directly, however, so update
            // must be non-null wherever the event is hashed.
            return Intrinsics.areEqual(update, ((ShowApplicationUpdatePrompt) other).update);
        }

        @Override
        public int hashCode() { return update.hashCode(); }

        @Override
        public String toString() { return "ShowApplicationUpdatePrompt(update=" + update + ")"; }
    }

    public static final class ShowApplicationUpdateReadySnackbar extends MainViewAction {
        /**
         * No constructor is declared, so the implicit public one applies. Any instance equals this
         * shared one.
         */
        public static final ShowApplicationUpdateReadySnackbar instance = new ShowApplicationUpdateReadySnackbar();

        @Override
        public boolean equals(Object other) { return this == other || other instanceof ShowApplicationUpdateReadySnackbar; }

        @Override
        public int hashCode() { return -1271548172; }

        @Override
        public String toString() { return "ShowApplicationUpdateReadySnackbar"; }
    }

    public static final class ShowApplicationForceUpdateScreen extends MainViewAction {
        /**
         * Shared instance. Equality and the constant hash make every
         * ShowApplicationForceUpdateScreen interchangeable.
         */
        public static final ShowApplicationForceUpdateScreen instance = new ShowApplicationForceUpdateScreen();

        public ShowApplicationForceUpdateScreen() { }

        @Override
        public boolean equals(Object other) { return this == other || other instanceof ShowApplicationForceUpdateScreen; }

        @Override
        public int hashCode() { return -745818155; }

        @Override
        public String toString() { return "ShowApplicationForceUpdateScreen"; }
    }

    public static final class ShowApplicationUpdateApplyError extends MainViewAction {
        /**
         * Shared instance. As with the other field-less events, any new instance equals it.
         */
        public static final ShowApplicationUpdateApplyError instance = new ShowApplicationUpdateApplyError();

        public ShowApplicationUpdateApplyError() { }

        @Override
        public boolean equals(Object other) { return this == other || other instanceof ShowApplicationUpdateApplyError; }

        @Override
        public int hashCode() { return 1913397134; }

        @Override
        public String toString() { return "ShowApplicationUpdateApplyError"; }
    }

    // maintenance
    public static final class ShowMaintenanceDialog extends MainViewAction {
        /**
         * Constant, so equality and the hash depend only on data.
         */
        public final String alertId = "maintenance";
        public final Bundle data;

        public ShowMaintenanceDialog(Bundle data) { this.data = data; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowMaintenanceDialog)) return false;
            return Intrinsics.areEqual(alertId, ((ShowMaintenanceDialog) other).alertId) && Intrinsics.areEqual(data, ((ShowMaintenanceDialog) other).data);
        }

        /**
         * Returns alertId's hash times 31 plus data's hash. equals tolerates a null data, but this
         * line throws on it.
         */
        @Override
        public int hashCode() { return alertId.hashCode() * 31 + data.hashCode(); }

        @Override
        public String toString() { return "ShowMaintenanceDialog(alertId=" + alertId + ", data=" + data + ")"; }
    }

    // snackbar
    public static final class ShowSnackbar extends MainViewAction {

        public final FormattedText.ResourceIdText message;

        public ShowSnackbar(FormattedText.ResourceIdText message) { this.message = message; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowSnackbar)) return false;
            return Intrinsics.areEqual(message, ((ShowSnackbar) other).message);
        }

        @Override
        public int hashCode() { return message.resId; }

        @Override
        public String toString() { return "ShowSnackbar(message=" + message + ")"; }
    }

    public static final class ShowCancelSnackbar extends MainViewAction {

        /**
         * requestId and message must both match for two events to be equal.
         */
        public final long requestId;
        public final FormattedText message;

        public ShowCancelSnackbar(long requestId, FormattedText message) {
            this.requestId = requestId;
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowCancelSnackbar)) return false;
            return requestId == ((ShowCancelSnackbar) other).requestId && Intrinsics.areEqual(message, ((ShowCancelSnackbar) other).message);
        }

        /**
         * The long is folded the way Long.hashCode does it, by XORing the high half into the low
         * half. For requestId 5 that gives 5, so the hash is 155 plus the message's hash.
         */
        @Override
        public int hashCode() { return ((int) (requestId ^ (requestId >>> 32))) * 31 + message.hashCode(); }

        @Override
        public String toString() { return "ShowCancelSnackbar(requestId=" + requestId + ", message=" + message + ")"; }
    }

    public static final class HideAllSnackbars extends MainViewAction {
        /**
         * Shared instance. Any HideAllSnackbars equals it and hashes to the same constant.
         */
        public static final HideAllSnackbars instance = new HideAllSnackbars();

        public HideAllSnackbars() { }

        @Override
        public boolean equals(Object other) { return this == other || other instanceof HideAllSnackbars; }

        @Override
        public int hashCode() { return -1048985001; }

        @Override
        public String toString() { return "HideAllSnackbars"; }
    }

    public static final class HighlightWelmeTiaFab extends MainViewAction {
        /**
         * Shared instance. Equality depends only on the class, so every instance is
         * interchangeable.
         */
        public static final HighlightWelmeTiaFab instance = new HighlightWelmeTiaFab();

        public HighlightWelmeTiaFab() { }

        @Override
        public boolean equals(Object other) { return this == other || other instanceof HighlightWelmeTiaFab; }

        @Override
        public int hashCode() { return 645507203; }

        @Override
        public String toString() { return "HighlightWelmeTiaFab"; }
    }

    public static final class ResetWelmeTiaFabPosition extends MainViewAction {
        /**
         * Shared instance. equals only checks the class, and hashCode is constant.
         */
        public static final ResetWelmeTiaFabPosition instance = new ResetWelmeTiaFabPosition();

        public ResetWelmeTiaFabPosition() { }

        @Override
        public boolean equals(Object other) { return this == other || other instanceof ResetWelmeTiaFabPosition; }

        @Override
        public int hashCode() { return 201579857; }

        @Override
        public String toString() { return "ResetWelmeTiaFabPosition"; }
    }

    // notification
    public static final class ShowMessageReceivedNotification extends MainViewAction {

        public final NotifyMessage.NewMessage messageEvent;
        /**
         * Part of both equality and hash, so the same message with hideData flipped counts as a
         * different event.
         */
        public final boolean hideData;

        public ShowMessageReceivedNotification(NotifyMessage.NewMessage messageEvent, boolean hideData) {
            this.messageEvent = messageEvent;
            this.hideData = hideData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowMessageReceivedNotification)) return false;
            return Intrinsics.areEqual(messageEvent, ((ShowMessageReceivedNotification) other).messageEvent) && hideData == ((ShowMessageReceivedNotification) other).hideData;
        }

        /**
         * For a message hash h the result is 31h + 1231 when hideData is true and 31h + 1237 when
         * it is false.
         */
        @Override
        public int hashCode() { return messageEvent.hashCode() * 31 + (hideData ? 1231 : 1237); }

        @Override
        public String toString() {
            // StringJoiner.appendBoolean takes the closing text first, then the builder, then the
            // flag. This is the reverse of ArgumentAppender.appendString, which takes its suffix
            // last.
            return StringJoiner.appendBoolean(")",
                    new StringBuilder("ShowMessageReceivedNotification(messageEvent=").append(messageEvent).append(", hideData="),
                    hideData);
        }
    }

    public static final class ShowMessageSentNotification extends MainViewAction {

        public final NotifyMessage.MessageSent messageEvent;

        public ShowMessageSentNotification(NotifyMessage.MessageSent messageEvent) { this.messageEvent = messageEvent; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowMessageSentNotification)) return false;
            // Null-safe equality. hashCode dereferences messageEvent, so it must be non-null
            // wherever the event is hashed.
            return Intrinsics.areEqual(messageEvent, ((ShowMessageSentNotification) other).messageEvent);
        }

        @Override
        public int hashCode() { return messageEvent.hashCode(); }

        @Override
        public String toString() { return "ShowMessageSentNotification(messageEvent=" + messageEvent + ")"; }
    }

    public static final class ShowMessageSendCancelledNotification extends MainViewAction {

        public final NotifyMessage.MessageSendCancelled messageEvent;

        public ShowMessageSendCancelledNotification(NotifyMessage.MessageSendCancelled messageEvent) { this.messageEvent = messageEvent; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowMessageSendCancelledNotification)) return false;
            // Null-safe equality. hashCode still requires a non-null messageEvent.
            return Intrinsics.areEqual(messageEvent, ((ShowMessageSendCancelledNotification) other).messageEvent);
        }

        @Override
        public int hashCode() { return messageEvent.hashCode(); }

        @Override
        public String toString() { return "ShowMessageSendCancelledNotification(messageEvent=" + messageEvent + ")"; }
    }

    public static final class ShowMessageSendFailureNotification extends MainViewAction {

        public final NotifyMessage.MessageSendCancelled messageEvent;
        /**
         * Part of equality and the hash, so the same event with and without the action button
         * counts as two distinct events.
         */
        public final boolean isActionButtonVisible;

        public ShowMessageSendFailureNotification(NotifyMessage.MessageSendCancelled messageEvent, boolean isActionButtonVisible) {
            this.messageEvent = messageEvent;
            this.isActionButtonVisible = isActionButtonVisible;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowMessageSendFailureNotification)) return false;
            return Intrinsics.areEqual(messageEvent, ((ShowMessageSendFailureNotification) other).messageEvent) && isActionButtonVisible == ((ShowMessageSendFailureNotification) other).isActionButtonVisible;
        }

        /**
         * Follows the same 31-multiplier pattern as ShowMessageReceivedNotification, with 1231 or
         * 1237 for the flag.
         */
        @Override
        public int hashCode() { return messageEvent.hashCode() * 31 + (isActionButtonVisible ? 1231 : 1237); }

        @Override
        public String toString() { return "ShowMessageSendFailureNotification(messageEvent=" + messageEvent + ", isActionButtonVisible=" + isActionButtonVisible + ")"; }
    }

    // pinned message
    public static final class ShowPinnedMessagesDialogFragment extends MainViewAction {

        public final long accountId;

        public ShowPinnedMessagesDialogFragment(long accountId) { this.accountId = accountId; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowPinnedMessagesDialogFragment)) return false;
            // Equality compares only the account id.
            return accountId == ((ShowPinnedMessagesDialogFragment) other).accountId;
        }

        /**
         * Folds the long the way Long.hashCode does. For 4294967297, shifting right by 32 gives 1,
         * the XOR gives 4294967296, and the int cast gives 0. An id of -1 also hashes to 0, so
         * such ids collide.
         */
        @Override
        public int hashCode() { return (int) (accountId ^ (accountId >>> 32)); }

        /**
         * ToStringHelper.appendLong takes the builder, the value and then the suffix, the same
         * order as ArgumentAppender.appendString.
         */
        @Override
        public String toString() { return ToStringHelper.appendLong(new StringBuilder("ShowPinnedMessagesDialogFragment(accountId="), accountId, ")"); }
    }

    // multi-compose draft close
    public static final class ShowSelsaTiaDraftCloseDialog extends MainViewAction {
        /**
         * All three ids are constants, so only data separates two instances. alertId matches
         * HideSelsaTiaDraftCloseDialog, which lets the hide event name this dialog.
         */
        public final String alertId = "minimized_draft_close";
        public final String saveButtonId = "minimized_draft_close_save";
        public final String removeButtonId = "minimized_draft_close_remove";
        /**
         * Must be non-null for hashing, because hashCode adds data.hashCode() without a null
         * check.
         */
        public final Bundle data;

        public ShowSelsaTiaDraftCloseDialog(Bundle data) { this.data = data; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowSelsaTiaDraftCloseDialog)) return false;
            return Intrinsics.areEqual(alertId, ((ShowSelsaTiaDraftCloseDialog) other).alertId) && Intrinsics.areEqual(saveButtonId, ((ShowSelsaTiaDraftCloseDialog) other).saveButtonId) && Intrinsics.areEqual(removeButtonId, ((ShowSelsaTiaDraftCloseDialog) other).removeButtonId) && Intrinsics.areEqual(data, ((ShowSelsaTiaDraftCloseDialog) other).data);
        }

        @Override
        public int hashCode() {
            // Nests HashCombiner.combine twice: alertId's hash times 31, then saveButtonId, then
            // removeButtonId. The combined result is then added to data's hash.
            int combined = HashCombiner.combine(HashCombiner.combine(alertId.hashCode() * 31, saveButtonId, 31), removeButtonId, 31);
            return data.hashCode() + combined;
        }

        @Override
        public String toString() { return "ShowSelsaTiaDraftCloseDialog(alertId=" + alertId + ", saveButtonId=" + saveButtonId + ", removeButtonId=" + removeButtonId + ", data=" + data + ")"; }
    }

    public static final class HideSelsaTiaDraftCloseDialog extends MainViewAction {
        /**
         * Shares the alertId "minimized_draft_close" with ShowSelsaTiaDraftCloseDialog. The
         * field is constant, so all instances are equal.
         */
        public final String alertId = "minimized_draft_close";

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof HideSelsaTiaDraftCloseDialog)) return false;
            return Intrinsics.areEqual(alertId, ((HideSelsaTiaDraftCloseDialog) other).alertId);
        }

        /**
         * Since alertId is constant, every instance returns the same hash.
         */
        @Override
        public int hashCode() { return alertId.hashCode(); }

        @Override
        public String toString() { return ArgumentAppender.appendString(new StringBuilder("HideSelsaTiaDraftCloseDialog(alertId="), alertId, ")"); }
    }

    // multi-read message
    public static final class ShowWelmeTiaBottomSheetFragment extends MainViewAction {

        /**
         * The only field besides limit that may be null. It hashes as 0 in that case, and areEqual
         * treats two nulls as equal.
         */
        public final Bundle savedStateBundle;
        public final MessageOrigin origin;
        public final long accountId;
        public final ItemFilter condition;
        public final MessageFilterOption filterOption;
        public final long currentMessageId;
        public final boolean awaitForMessages;
        /**
         * Boxed so that it can be null. areEqual compares it by value rather than by reference,
         * and a null limit adds 0 to the hash.
         */
        public final Integer limit;

        public ShowWelmeTiaBottomSheetFragment(
                Bundle savedStateBundle,
                MessageOrigin origin,
                long accountId,
                ItemFilter condition,
                MessageFilterOption filterOption,
                long currentMessageId,
                boolean awaitForMessages,
                Integer limit
        ) {
            this.savedStateBundle = savedStateBundle;
            this.origin = origin;
            this.accountId = accountId;
            this.condition = condition;
            this.filterOption = filterOption;
            this.currentMessageId = currentMessageId;
            this.awaitForMessages = awaitForMessages;
            this.limit = limit;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowWelmeTiaBottomSheetFragment)) return false;
            // All eight fields must match. origin and filterOption are compared with ==, by
            // reference, and the other reference fields through null-safe areEqual.
            return Intrinsics.areEqual(savedStateBundle, ((ShowWelmeTiaBottomSheetFragment) other).savedStateBundle)
                    && origin == ((ShowWelmeTiaBottomSheetFragment) other).origin
                    && accountId == ((ShowWelmeTiaBottomSheetFragment) other).accountId
                    && Intrinsics.areEqual(condition, ((ShowWelmeTiaBottomSheetFragment) other).condition)
                    && filterOption == ((ShowWelmeTiaBottomSheetFragment) other).filterOption
                    && currentMessageId == ((ShowWelmeTiaBottomSheetFragment) other).currentMessageId
                    && awaitForMessages == ((ShowWelmeTiaBottomSheetFragment) other).awaitForMessages
                    && Intrinsics.areEqual(limit, ((ShowWelmeTiaBottomSheetFragment) other).limit);
        }

        @Override
        public int hashCode() {
            // A 31-multiplier fold over the fields in declaration order. origin, condition and
            // filterOption are dereferenced, so they must be non-null here, while savedStateBundle
            // and limit add 0 when null.
            int result = savedStateBundle == null ? 0 : savedStateBundle.hashCode();
            result = 31 * result + origin.hashCode();
            result = 31 * result + (int) (accountId ^ (accountId >>> 32));
            result = 31 * result + condition.hashCode();
            result = 31 * result + filterOption.hashCode();
            result = 31 * result + (int) (currentMessageId ^ (currentMessageId >>> 32));
            // Before the final fold step, this adds 1231 when awaitForMessages is true and 1237
            // when it is false.
            result = 31 * result + (awaitForMessages ? 1231 : 1237);
            result = 31 * result + (limit != null ? limit.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() { return "ShowWelmeTiaBottomSheetFragment(savedStateBundle=" + savedStateBundle + ", origin=" + origin + ", accountId=" + accountId + ", condition=" + condition + ", filterOption=" + filterOption + ", currentMessageId=" + currentMessageId + ", awaitForMessages=" + awaitForMessages + ", limit=" + limit + ")"; }
    }

    public static final class DismissWelmeTiaBottomSheets extends MainViewAction {

        /**
         * The only field, so it alone decides equality.
         */
        public final boolean saveState;

        public DismissWelmeTiaBottomSheets(boolean saveState) { this.saveState = saveState; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DismissWelmeTiaBottomSheets)) return false;
            return saveState == ((DismissWelmeTiaBottomSheets) other).saveState;
        }

        /**
         * This gives just two possible hashes: 1231 for true and 1237 for false.
         */
        @Override
        public int hashCode() { return saveState ? 1231 : 1237; }

        @Override
        public String toString() { return StringJoiner.appendBoolean(")", new StringBuilder("DismissWelmeTiaBottomSheets(saveState="), saveState); }
    }

    // restart
    public static final class RestartApplication extends MainViewAction {
        /**
         * Shared instance. Any RestartApplication equals it and hashes to the same constant.
         */
        public static final RestartApplication instance = new RestartApplication();

        public RestartApplication() { }

        @Override
        public boolean equals(Object other) { return this == other || other instanceof RestartApplication; }

        @Override
        public int hashCode() { return -1607319991; }

        @Override
        public String toString() { return "RestartApplication"; }
    }

    // attempts out of limit
    public static final class ShowAttemptsOutOfLimitErrorDialog extends MainViewAction {
        /**
         * Shared instance. equals only checks the class, so any instance can stand for it.
         */
        public static final ShowAttemptsOutOfLimitErrorDialog instance = new ShowAttemptsOutOfLimitErrorDialog();

        public ShowAttemptsOutOfLimitErrorDialog() { }

        @Override
        public boolean equals(Object other) { return this == other || other instanceof ShowAttemptsOutOfLimitErrorDialog; }

        @Override
        public int hashCode() { return -700180113; }

        @Override
        public String toString() { return "ShowAttemptsOutOfLimitErrorDialog"; }
    }

    // settings
    public static final class OpenDeviceStorageSettings extends MainViewAction {
        /**
         * Shared instance. Equality and the constant hash make every instance interchangeable.
         */
        public static final OpenDeviceStorageSettings instance = new OpenDeviceStorageSettings();

        public OpenDeviceStorageSettings() { }

        @Override
        public boolean equals(Object other) { return this == other || other instanceof OpenDeviceStorageSettings; }

        @Override
        public int hashCode() { return 1248251606; }

        @Override
        public String toString() { return "OpenDeviceStorageSettings"; }
    }
}
