package app.avatar3

import avatar3.AccountAvatarData
import java.util.Optional

class AvatarDataPropertyCombiner(
  private val handle: DataAccountAvatarHandle,
) {
  suspend fun run(avatarOptional: Optional<*>) {
    val avatarValue = avatarOptional.orElse(null)
    // An empty optional still emits, with a null file id.
    val fileId: Long? = (avatarValue as AccountAvatarData?)?.fileId
    handle.requests.emit(fileId)
  }

  /** The held avatar changed from old to new: new's file id is requested. */
  suspend fun onChanged(old: Any?, new: Optional<*>) = run(new)
}
