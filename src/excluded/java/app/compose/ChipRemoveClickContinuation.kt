/*
 * Removes an email or invalid chip by its index, then refreshes input modes. If the recipients
 * block was visible, it is hidden and the function stops. Otherwise the chip's type, and a pending
 * chip's other type, get MULTI_LINE when their list is collapsed and NONE when it is not.
 */
package app.compose

import app.chip.ChipRecipient

internal suspend fun MessageComposeViewModel.handleChipRemoveClicked(chip: ChipRecipient) {
    // Other chip kinds have no index, so the function returns before changing any state.
    val position = when (chip) {
        is ChipRecipient.Email -> chip.index
        is ChipRecipient.Invalid -> chip.index
        else -> null
    } ?: return
    // The pending type is read before pendingChip is cleared, so it can still be refreshed below.
    val pendingType = pendingChip?.recipientType
    pendingChip = null
    stateHolder.removeRecipient(position, chip.recipientType)
    if (stateHolder.isRecipientsBlockVisible) {
        stateHolder.isRecipientsBlockVisible = false
        updateRecipientsBlock(false)
        return
    }

    val recipientMode = if (stateHolder.isRecipientListCollapsed(chip.recipientType))
        ChipInputMode.MULTI_LINE
    else ChipInputMode.NONE

    updateRecipientType(chip.recipientType, recipientMode)
    // A pending field of another type is updated too, with a mode based on its own
    // list.
    if (pendingType != null && chip.recipientType != pendingType) {
        val pendingMode = if (stateHolder.isRecipientListCollapsed(pendingType))
            ChipInputMode.MULTI_LINE
        else ChipInputMode.NONE

        updateRecipientType(pendingType, pendingMode)
    }
}
