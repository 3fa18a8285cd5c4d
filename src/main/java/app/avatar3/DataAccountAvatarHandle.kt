/*
 * Keeps the account's own avatar in step with the server and lets it be set or removed. A
 * maintenance coroutine started at construction checks the stored version against the server,
 * downloads again when needed, then waits AvatarTimings.TIMEOUT before the next pass. Failed
 * passes retry after the cooldown. set and remove stop that coroutine, send a new config, and
 * restart it whether or not the send worked. reset cancels it and marks the handle killed, after
 * which set, remove and refresh throw. The stored avatar sits in a ValueHolder that is read from
 * and written back to the account settings.
 */
package app.avatar3

import com.squareup.moshi.JsonAdapter
import app.account.AccountSyncer
import app.async.currentTimeInSeconds
import app.avatar.AvatarRequestHandler
import app.cooldown.ConnectionAwareCooldown
import app.http.VersionedBody
import app.coroutine.checkVersionEntry
import app.image.TextSerializer
import app.state2.ValueHolder
import app.upload.AvatarPayload
import avatar.AvatarConfigSetBody
import avatar.AvatarSize
import avatar3.AccountAvatarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.calrarex.mail.data.model.AvatarVersion
import net.calrarex.mail.data.rest.avatar.entity.AvatarConfigEntity
import net.calrarex.mail.data.rest.avatar.entity.AvatarConfigImageArguments
import java.util.Optional
import kotlin.coroutines.cancellation.CancellationException

class DataAccountAvatarHandle(
    private val scope: CoroutineScope,
    private val accountId: String,
    internal val settings: AccountSyncer,
    private val maintainer: ConnectionAwareCooldown,
    private val versionCache: JsonAdapter<AvatarVersion>,
    private val argsFactory: TextSerializer,
    private val avatarLoader: AvatarRequestHandler,
) : AccountAvatarHandle {

    // Made before avatarFlow, whose loader (launched at once, on another thread) emits into it.
    internal val requests = MutableSharedFlow<Long?>()

    /**
     * The ValueHolder reads its first value through loadAvatarData and writes each change back
     * through storeAvatarData.
     */
    private val avatarFlow = ValueHolder<Optional<AccountAvatarData>>(
        scope,
        { settings.loadAvatarData() },
        { settings.storeAvatarData(it) },
    )
    private var job: Job? = null
    /**
     * Only reset sets this. Once it is true, startMaintaining launches nothing and the public
     * suspend calls fail.
     */
    private var killed = false

    init {
        startMaintaining()
    }

    override suspend fun set(args: AvatarPayload) {
        if (killed) error("This account avatar handle has been killed and cannot be used")
        val config = AvatarConfigSetBody(
            settings.fetchAvatar(),
            AvatarConfigEntity.Image(
                AvatarConfigImageArguments(
                    argsFactory.serialize(args),
                )
            ),
        )
        submitConfig(config)
    }

    override suspend fun remove() {
        if (killed) error("This account avatar handle has been killed and cannot be used")
        submitConfig(
            AvatarConfigSetBody(
                settings.fetchAvatar(),
                AvatarConfigEntity.None(),
            )
        )
    }

    override fun reset() {
        // The job is cancelled but not joined, because reset cannot suspend.
        job?.cancel()
        killed = true
    }

    override suspend fun refresh() {
        if (killed) error("This account avatar handle has been killed and cannot be used")
        cancelMaintenance()
        startMaintaining()
    }

    /**
     * Maintenance is cancelled and joined before the request so that a pass cannot run alongside
     * the change. The also block restarts maintenance even after a failure, and getOrThrow then
     * rethrows it.
     */
    private suspend fun submitConfig(config: AvatarConfigSetBody): Unit = runCatching {
        // The config's class name is looked up but not used further
        config.config::class.simpleName

        cancelMaintenance()
        avatarLoader.handleAvatarResponse(config)
            .fold({ }, { error("The avatar config was refused: $it") })
    }.also {
        startMaintaining()
    }.getOrThrow()

    private suspend fun refreshVersion() {
        val lastId = avatarFlow.get()

        // With no stored avatar, or with a version string that cannot be parsed, a full download
        // follows.
        if (lastId.isPresent.not()) {
            publishVersion()
            return
        }

        val version = runCatching { versionCache.fromJson(lastId.get().version) }.getOrNull()
        if (version == null){
            publishVersion()
            return
        }

        val entry = version.buildVersionEntry()
        // When checkVersionEntry answers true, the stored avatar is kept and nothing is
        // downloaded.
        if (entry) return

        publishVersion()
    }

    private suspend fun AvatarVersion.buildVersionEntry(): Boolean {
        return checkVersionEntry(avatarLoader.checkOwnAvatar(AvatarSize.SIZE_480, accountId))
    }

    private suspend fun publishVersion() {
        val avatarResponse = avatarLoader.getOwnAvatar(
            AvatarSize.SIZE_480,
            accountId
        )
        val avatarVersion: AccountAvatarData
        // When the server has no avatar, the record gets file id -1, a null etag and the current
        // time, so later passes still have a version to check. ContactFileIdCollector reads -1 as
        // null.
        if (avatarResponse == null) {
            avatarVersion = AccountAvatarData(
                -1L,
                versionCache.toJson(
                    AvatarVersion(
                        null,
                        currentTimeInSeconds()
                    )
                )
            )
        } else {
            val file = settings.storage.obtain().write(avatarResponse.body)
            avatarVersion = AccountAvatarData(
                file,
                versionCache.toJson(
                    AvatarVersion(
                        avatarResponse.version.etag,
                        avatarResponse.version.lastModified
                    )
                )
            )
        }
        // The account record is updated before the holder takes the new value.
        settings.updateAccount(avatarVersion)
        avatarFlow.set(Optional.of(avatarVersion))
    }

    private suspend fun cancelMaintenance() {
        job?.cancel()
        // Joining waits until the old loop has really stopped before a new loop starts or a config
        // is sent.
        job?.join()
    }

    private fun startMaintaining() {
        // The previous loop is cancelled first, so the new job replaces it.
        job?.cancel()
        if (killed) return
        job = scope.launch {
            while (isActive) {
                runMaintenance()
                delay(AvatarTimings.TIMEOUT)
            }
        }
    }

    // Retries until one pass succeeds or the coroutine is no longer active
    private suspend fun runMaintenance() {
        var done = false
        do {
            runCatching {
                maintainer.awaitCooldown()
                refreshVersion()
                // The cooldown is cleared only after a pass has completed without failure.
                maintainer.cancelAll()
                done = true
            }.onFailure {
                // Cancellation does not start the delay job, so stopping the loop leaves the
                // cooldown alone. Other failures start it, and the next try waits in
                // awaitCooldown.
                if (it !is CancellationException) maintainer.startDelayJob()
            }
        } while (!done && currentCoroutineContext().isActive)
    }

    /** The stored avatar of the account; its file id is requested once it is read. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun AccountSyncer.loadAvatarData(): Optional<AccountAvatarData> =
        AvatarDataPropertyContinuation(this@DataAccountAvatarHandle).run() as Optional<AccountAvatarData>

    /** The file id of each newly held avatar is requested; updateAccount has already stored it. */
    private suspend fun AccountSyncer.storeAvatarData(avatar: Optional<AccountAvatarData>) {
        AvatarDataPropertyCombiner(this@DataAccountAvatarHandle).run(avatar)
    }

    // getOwnAvatar answers with a VersionedBody: the image and the version it has.
    private val Any.body get() = (this as VersionedBody).body
    private val Any.version get() = (this as VersionedBody).version
}

