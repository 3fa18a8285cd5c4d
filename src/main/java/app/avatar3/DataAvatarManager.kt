package app.avatar3

import app.account.AccountSyncer
import app.async.currentTimeInSeconds
import app.attachment.counter.FileRegistry
import app.avatar.AvatarRequestHandler
import app.avatar4.AvatarDatabaseDefinition
import app.avatar4.DeleteAvatarsByAccountId
import app.avatar4.DeleteAvatarsByFileIds
import app.avatar4.FileIdsExistQuery
import app.avatar4.InsertAvatarTransaction
import app.avatar4.QueryAvatarByAccountAndEmail
import app.avatar4.UpdateFileIdAndVersion
import app.avatar4.UpdateLastUpdateTime
import app.avatar4.UpdateLastUsedTime
import app.concurrent.DispatcherSet
import app.cooldown.CooldownFactory
import app.core.util.performQuery
import app.coroutine.checkVersionEntry
import app.http.VersionedBody
import app.image.TextSerializer
import avatar.AvatarSize
import avatar3.AvatarData
import cache.AvatarDataCache
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import core.database.CoreDao
import core.database.DatabaseFactory
import core.database.ReadQuery
import core.database.WriteQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.calrarex.mail.data.model.AvatarVersion
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

/**
 * The avatars of the accounts' contacts: one avatar.db row per account and email (the file id of
 * the downloaded image, -1 for none, and its server version), an in-memory cache in front of it,
 * and the running avatar downloads, one per cache key, under its file lock. Account avatars are
 * kept by the DataAccountAvatarHandle it makes for each account.
 */
class DataAvatarManager(
    private val scope: CoroutineScope,
    private val dispatchers: DispatcherSet,
    private val cooldownFactory: CooldownFactory,
    private val textSerializer: TextSerializer,
    private val requestHandler: AvatarRequestHandler,
    internal val cache: AvatarDataCache,
    private val fileRegistry: dagger.Lazy<FileRegistry>,
    moshi: Moshi,
    private val databaseFactory: DatabaseFactory,
) : AvatarRepository {

    /** Guards pendingDownloads and the avatar files they write. */
    val fileMutex = Mutex()

    /** The download running for each cache key; an entry goes when its download ends. */
    val pendingDownloads = HashMap<AvatarDataCache.Key, Deferred<*>>()

    internal val parseAvatarVersion: JsonAdapter<AvatarVersion> = moshi.adapter(AvatarVersion::class.java)

    internal val database: CoreDao<ReadQuery<*>, WriteQuery<*>> by lazy {
        databaseFactory.create(scope, AvatarDatabaseDefinition()).getDatabaseHandle()
    }

    override fun getAccountHandle(scope: CoroutineScope, accountName: String, syncer: AccountSyncer): DataAccountAvatarHandle =
        DataAccountAvatarHandle(
            scope,
            accountName,
            syncer,
            cooldownFactory.create(scope, 1, 1, 5_000L, 5_000L, 2.0f),
            parseAvatarVersion,
            textSerializer,
            requestHandler,
        )

    /** The files are gone: their rows and cached entries go too. */
    override suspend fun removeAvatarsByFileIds(fileIds: Set<*>) {
        val ids = fileIds.mapTo(HashSet()) { (it as Number).toLong() }
        if (ids.isEmpty()) return
        cache.remove { _, data -> data.fileId in ids }
        performQuery(DeleteAvatarsByFileIds(ids), database).getOrThrow()
    }

    /** Forgets every contact avatar of the account: its downloads, cached entries and rows. */
    override suspend fun resetAccountContactAvatars(accountId: Long) {
        fileMutex.withLock {
            val keys = pendingDownloads.keys.filter { it.accountId == accountId }
            for (key in keys) {
                pendingDownloads.remove(key)?.cancel()
            }
        }
        cache.remove { key, _ -> key.accountId == accountId }
        performQuery(DeleteAvatarsByAccountId(accountId), database).getOrThrow()
    }

    /**
     * The file id of the avatar of the contact email under the account: the stored one first (null
     * when there is none or it is -1), then, when it was missing or is due for a check, the one
     * the server answers with, if it differs.
     */
    override suspend fun updateAvatarFile(id: Long, value: String): Flow<Long?> {
        val key = AvatarDataCache.Key(id, value)
        val stored = loadAvatar(key)
        val update = if (stored == null || isDue(stored)) startDownload(key, stored) else null
        return flow {
            val storedFileId = stored?.fileId?.preventDummyValues()
            emit(storedFileId)
            // A download cancelled by an account reset ends the flow with the stored id.
            val data = runCatching { update?.await() }.getOrNull() ?: return@flow
            val fileId = data.fileId.preventDummyValues()
            if (fileId != storedFileId) emit(fileId)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getAvatarFlags(fileIds: Set<Long>): Map<Long, Boolean> =
        performQuery(FileIdsExistQuery(fileIds), database).getOrThrow() as Map<Long, Boolean>

    /** The cached record, else the stored one, whose use is recorded. */
    private suspend fun loadAvatar(key: AvatarDataCache.Key): AvatarData? {
        val cached = cache.get(key)
        if (cached != null) return cached
        val stored = performQuery(QueryAvatarByAccountAndEmail(key.accountId, null, key.email), database)
            .getOrThrow() as AvatarData? ?: return null
        val now = currentTimeInSeconds()
        performQuery(UpdateLastUsedTime(stored.id, now, null), database)
        val used = AvatarData.copy(stored, 0L, null, now, 0L, 2 or 4 or 16)
        cache.put(key, used)
        return used
    }

    private fun isDue(data: AvatarData): Boolean =
        currentTimeInSeconds() - data.lastUpdateTime >= UPDATE_INTERVAL_SECONDS

    /** Joins the download running for the key, or starts one. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun startDownload(key: AvatarDataCache.Key, stored: AvatarData?): Deferred<AvatarData?> =
        fileMutex.withLock {
            (pendingDownloads[key] as Deferred<AvatarData?>?)?.let { return@withLock it }
            val download = scope.async(dispatchers.ioDispatcher, CoroutineStart.LAZY) {
                try {
                    requestAvatar(key, stored)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // A failed download leaves the stored avatar as it is.
                    null
                }
            }
            pendingDownloads[key] = download
            download.invokeOnCompletion {
                scope.launch { ContactAvatarCleanupTwo(this@DataAvatarManager, key, download) }
            }
            download.start()
            download
        }

    /**
     * A stored version the server still reports only gets its update time renewed; otherwise the
     * image is downloaded again (none gives file id -1) and the record written.
     */
    private suspend fun requestAvatar(key: AvatarDataCache.Key, stored: AvatarData?): AvatarData {
        val now = currentTimeInSeconds()
        if (stored != null) {
            val version = runCatching { parseAvatarVersion.fromJson(stored.version) }.getOrNull()
            if (version != null &&
                version.checkVersionEntry(requestHandler.checkContactAvatar(AvatarSize.SIZE_120, key.email))
            ) {
                performQuery(UpdateLastUpdateTime(stored.id, now, null), database).getOrThrow()
                val updated = AvatarData.copy(stored, 0L, null, 0L, now, 2 or 4 or 8)
                cache.put(key, updated)
                return updated
            }
        }
        val response = requestHandler.getContactAvatar(AvatarSize.SIZE_120, key.email) as VersionedBody?
        val fileId: Long
        val version: String
        if (response == null) {
            fileId = -1L
            version = parseAvatarVersion.toJson(AvatarVersion(null, now))
        } else {
            fileId = (fileRegistry.get().writeFileStream(key.accountId, response.body) as Number).toLong()
            version = parseAvatarVersion.toJson(AvatarVersion(response.version.etag, response.version.lastModified))
        }
        val updated = if (stored == null) {
            performQuery(InsertAvatarTransaction(key.accountId, key.email, fileId, version, now, now, null), database)
                .getOrThrow()
        } else {
            performQuery(UpdateFileIdAndVersion(stored.id, fileId, version, null), database).getOrThrow()
            performQuery(UpdateLastUpdateTime(stored.id, now, null), database).getOrThrow()
            AvatarData(stored.id, fileId, stored.lastUsedTime, now, version)
        }
        cache.put(key, updated)
        return updated
    }

    /** Returns `null` if [this] is `-1` */
    private fun Long.preventDummyValues(): Long? =
        if (this == -1L) null else this

    private companion object {
        /** A stored contact avatar is checked against the server at most once a day. */
        val UPDATE_INTERVAL_SECONDS = TimeUnit.DAYS.toSeconds(1)
    }
}
