/*
 * Checks whether a stored avatar record is still current. If its version cannot be parsed or is
 * not the latest, the manager resolves the avatar again. Otherwise the record's last update time
 * is refreshed in the database and in the cache.
 */
package app.avatar3

import app.async.Clock
import app.async.ContextUtil
import app.avatar4.UpdateLastUpdateTime
import app.core.util.performQuery
import avatar3.AvatarData
import cache.AvatarDataCache
import net.calrarex.mail.data.model.AvatarVersion

class StartAvatarUpdateContinuation(
  private val manager: DataAvatarManager,
  private val accountData: AvatarData,
  private val userId: Long,
  private val avatarKey: String,
) {
  suspend fun run(): AvatarData? {
    val versionParser = manager.parseAvatarVersion
    val version: AvatarVersion? = versionParser.fromJson(accountData.version)
    if (version == null) {
      return manager.resolveAvatar(userId, avatarKey, accountData)
    }
    val result = manager.hasLatestVersion(avatarKey, version)
    // A null answer ends the update with a null result, and nothing is written to the database or
    // cache.
    if (result === null) {
      return null
    }
    val updated = if (result) {
      run {
        // The time is read once, so the copy and the database row get the same seconds value.
        val time = Clock.nowSeconds()
        val updated = accountData.copy(lastUpdateTime = time)
        // A failed write goes to handleError, but the refreshed copy is still cached and returned.
        performQuery(
          UpdateLastUpdateTime(accountData.id, time, ContextUtil.dispatcherElement()),
          manager.ensureFormatter(),
        ).exceptionOrNull()?.let { manager.handleError(it) }
        manager.cache.put(AvatarDataCache.Key2(userId, avatarKey), updated)
        updated
      }
    } else {
      manager.resolveAvatar(userId, avatarKey, accountData)
    }
    return updated
  }
}
