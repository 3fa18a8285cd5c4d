/*
 * Handles a finished avatar change response by having the account handle publish its version.
 */
package app.avatar3

import net.calrarex.mail.data.util.EmptyJsonObject

class ChangeAvatarResultContinuation(
  private val handle: DataAccountAvatarHandle,
) {
  suspend fun run(response: EmptyJsonObject) {
    val accountId = handle.accountId
    handle.publishVersion()
  }
}
