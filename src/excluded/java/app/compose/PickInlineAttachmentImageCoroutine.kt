/*
 * Reapplies the current account, but only when both the updatable holder and its value are
 * present.
 */
package app.compose

internal suspend fun MessageComposeViewModel.pickInlineAttachmentImage(): Unit {
    val updatable = this.accountUpdatable ?: return
    val account = updatable.value ?: return
    applyAccount(account, false)
}
