/*
 * Loads a user's avatar for an account by delegating to the manager.
 */
package app.avatar3

import avatar3.AvatarData

class StartAvatarRetrieveContinuation(
  private val manager: DataAvatarManager,
  private val userId: Long,
  private val accountId: String,
) {
  suspend fun run(): AvatarData? =
    manager.loadAvatar(userId, accountId)
}
