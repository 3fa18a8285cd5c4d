package attachments

import android.os.Bundle
import app.ui.options.OptionItem
import domain.Screen

/**
 * What the attachments screen (AttachmentFragment) sends to its view model: clicks, text input and
 * the fragment results it receives.
 */
sealed class AttachmentsAction : AccountAttachmentsAction {
    object BackPressed : AttachmentsAction()
    object NavigationClicked : AttachmentsAction()
    object BackgroundClicked : AttachmentsAction()
    object CardClicked : AttachmentsAction()
    object ComposeButtonClicked : AttachmentsAction()
    object PrimaryButtonClicked : AttachmentsAction()
    object SecondaryButtonClicked : AttachmentsAction()
    object AttachmentsResultSent : AttachmentsAction()
    object IntentActionResultSent : AttachmentsAction()
    data class MenuItemClicked(val item: OptionItem) : AttachmentsAction()
    data class SearchTextChanged(val text: String) : AttachmentsAction()
    data class SuggestionClicked(val suggestionId: Int) : AttachmentsAction()
    data class FilterMenuItemClicked(val item: OptionItem) : AttachmentsAction()
    data class NavigationChanged(val screen: Screen) : AttachmentsAction()
    data class FilterTabSelected(val tabPosition: Int) : AttachmentsAction()
    data class DraftItemClicked(val draftId: Long) : AttachmentsAction()
    data class DraftItemCloseClicked(val draftId: Long) : AttachmentsAction()
    data class OutlookIntentActionReceived(val bundle: Bundle) : AttachmentsAction()
    /** A click, long click or selection of an attachment row, as the adapter reports it. */
    data class AttachmentClicked(val action: app.attachment.ui2.AttachmentAction) : AttachmentsAction()
    /** A click on the favourite icon of a message row, as the adapter reports it: the message's id. */
    data class AttachmentActionClicked(val messageId: Long) : AttachmentsAction()
    /** The answer of the intent action alert. */
    data class IntentActionAlertResult(val result: app.filetype.NavigationAction) : AttachmentsAction()
}
