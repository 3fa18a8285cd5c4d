/*
 * A placeholder click clears the pending chip and sets its type's input mode to NONE.
 */
package app.compose

import app.chip.ChipRecipient

internal suspend fun MessageComposeViewModel.handleChipPlaceholderClicked(
    placeholder: ChipRecipient.Placeholder
) {
    pendingChip = null
    updateRecipientType(placeholder.recipientType, ChipInputMode.NONE)
}
