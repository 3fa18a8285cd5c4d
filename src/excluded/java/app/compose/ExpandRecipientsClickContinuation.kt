/*
 * Clears the pending chip, then expands the recipient list, passing true.
 */
package app.compose

internal suspend fun MessageComposeViewModel.handleExpandRecipientsClicked() {
    pendingChip = null
    expandRecipientList(true)
}
