/*
 * Turns a long-pressed email or invalid chip back into editable text. It first shows the recipient
 * block, collapses it if it is visible, and resets a collapsed list to NONE mode. It then removes
 * the chip and puts the chip's address or title into that recipient type's edit field.
 */
package app.compose

import androidx.lifecycle.viewModelScope
import app.chip.ChipRecipient
import app.compose.executor.ComposeAction
import kotlinx.coroutines.launch

internal suspend fun MessageComposeViewModel.handleChipLongClicked(chip: ChipRecipient) {
    showRecipientBlock(true)
    if (stateHolder.isRecipientsBlockVisible) {
        collapseRecipientsBlock().join()
    }
    if (stateHolder.isRecipientListCollapsed(chip.recipientType)) {
        updateRecipientType(chip.recipientType, ChipInputMode.NONE)
    }
    // Removal runs in viewModelScope and is joined, so the edit-text event below is sent only
    // after the chip is gone.
    viewModelScope.launch {
        handleChipRemoveClicked(chip)
    }.join()

    when (chip) {
        is ChipRecipient.Email -> {
            events.setValue(
                ComposeAction.SetRecipientEditTextContent(
                    chip.recipientType,
                    chip.email
                )
            )
        }
        is ChipRecipient.Invalid -> {
            events.setValue(
                ComposeAction.SetRecipientEditTextContent(
                    chip.recipientType,
                    chip.title
                )
            )
        }
        else -> error("Chip ID must be of ChipId.Email or ChipId.Invalid type.")
    }
}
