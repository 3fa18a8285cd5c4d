/*
 * Reads the account avatar from settings, emits its file id to the handle's requests, and returns
 * the avatar wrapped in an Optional.
 */
package app.avatar3

import avatar3.AccountAvatarData
import java.util.Optional

class AvatarDataPropertyContinuation(
  private val handle: DataAccountAvatarHandle,
) {
  suspend fun run(): Optional<*> {
    val avatarOptional = Optional.ofNullable(handle.settings.findAccount())
    val avatarValue: Any? = avatarOptional.orElse(null)
    // If no account is found, null is emitted.
    val fileId: Long? = (avatarValue as AccountAvatarData?)?.fileId
    handle.requests.emit(fileId)
    return avatarOptional
  }
}
