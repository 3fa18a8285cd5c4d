/*
 * Turns the account's mail settings operations into request objects, each built with the current
 * dispatcher element, handed to a queue for scheduling and then awaited through CompletableResult.
 * Requests tied to one account go to the queue from syncQueueFor(accountId), the others go to the
 * queue from invokeAfterDelay, and the enabled flag is kept in preferences reached through
 * retryAfterDelay. Most methods rethrow any failure through getOrThrow; updateTelnoNor lets only a
 * mailbox-not-modified error pass. syncTelnoNor and setSignature read the current state first and
 * write only when that check calls for it.
 */
package app.mail.facade

import C4.H_2
import app.account.DataAccountManagerApi
import app.api.ApiErrorException
import app.api.errors.ErrorCode
import app.async.ContextUtil
import app.valdevex.NormemexUpdateHandler
import app.zentano.NormemexSetRequestBuilder
import app.data.revision.ImnConfigs
import app.mailbox2.MailboxFlagCheck
import app.settings.reducers.SettingsReducer
import app.support.CompletableResult
import app.updatable.CombinedUpdatable
import normemex.config.NormemexConfig
import cache2.CacheKey
import config.ConfigValue
import config.Setup
import config.imn.TelnoNorStore
import app.config3.ConfigSetRequestBuilder
import config.update.ConfigUpdateReducer
import imn.ImnSetUserRequestAction
import telnonor.FolderReducer
import telnonor.TelnoNorReducer
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.calrarex.mail.common.model.mail.config.ConfigUpdate
import net.calrarex.mail.common.model.mail.imn.TelnoNor
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate
import signature.Signature

/**
 * accountManager goes to ObservableProperty together with 0; the methods below cast accountApi
 * back to DataAccountManagerApi to reach per-account storage and sync queues.
 */
class TelnoNorSyncer(private val api: H_2, accountManager: DataAccountManagerApi) :
    ObservableProperty(0, accountManager),
    ImnRepository {
    /**
     * Returns a snapshot of the observed flag's current value, not a stream of later changes.
     */
    override suspend fun isEnabled() = retryAfterDelay().preferences().enabledFlag().observe().value

    /**
     * Null registry updates are dropped, and each remaining one triggers a fresh read of
     * index.current() instead of using the emitted item. Because the state starts eagerly in
     * flagCheck.source with the current value, it is already collecting while the SettingsReducer
     * read is awaited. CombinedUpdatable then pairs that reducer result with the state, leaving it
     * unchanged through the identity mapping.
     */
    override suspend fun observeSettings(accountId: Long, flagCheck: MailboxFlagCheck) =
        (accountApi as DataAccountManagerApi).storageFor(accountId)
            .fileRegistry()
            .let { index ->
                index.updates()
                    .filter { it != null }
                    .map { index.current().readValue() }
                    .stateIn(
                        flagCheck.source,
                        SharingStarted.Eagerly, index.current().readValue()
                    )
                    .let { state ->
                        CombinedUpdatable(
                            CompletableResult.awaitResult(
                                SettingsReducer(api, flagCheck, ContextUtil.getDispatcherElement())
                                .also { (accountApi as DataAccountManagerApi).syncQueueFor(accountId).scheduleRead(it) }
                            ).getOrThrow(),
                            state,
                            { it }
                        )
                    }
            }

    /**
     * Failures from the scheduled read are rethrown.
     */
    override suspend fun loadNormemex(flagCheck: MailboxFlagCheck) =
        CompletableResult.awaitResult(
            NormemexUpdateHandler(api, flagCheck, ContextUtil.getDispatcherElement())
            .also { invokeAfterDelay().scheduleRead(it) }
        ).getOrThrow()

    override suspend fun updateTelnoNor(update: TelnoNorUpdate) {
        CompletableResult.awaitResult(
            ImnSetUserRequestAction(update, ContextUtil.getDispatcherElement())
            .also { invokeAfterDelay().scheduleIntention(it) }
        ).exceptionOrNull()?.let { throwable ->
            // An unmodified mailbox is not treated as a failure.
            throwable.takeIf {
                // On success exceptionOrNull is null and nothing happens; an ApiErrorException
                // with MAILBOX_NOT_MODIFIED survives takeIf and is dropped; any other throwable
                // makes takeIf return null, so the elvis rethrows it.
                throwable is ApiErrorException && throwable.error.code == ErrorCode.MAILBOX_NOT_MODIFIED
            } ?: throw throwable
        }
    }

    override suspend fun loadTelnoNor(flagCheck: MailboxFlagCheck) =
        CompletableResult.awaitResult(
            TelnoNorReducer(api, flagCheck, ContextUtil.getDispatcherElement())
            .also { invokeAfterDelay().scheduleRead(it) }
        ).getOrThrow()

    override suspend fun setEnabled(enable: Boolean) {
        retryAfterDelay().preferences().enabledFlag().write(enable)
    }

    /**
     * A config equal to the default update counts as not up to date, which is the same test
     * syncTelnoNor uses to decide on pushing it.
     */
    override fun isUpToDate(telnoNor: TelnoNor) = !ImnConfigs.defaultUpdate.isSameAs(telnoNor)

    /**
     * The config is fetched with scheduleGet instead of scheduleRead.
     */
    override suspend fun syncTelnoNor() {
        CompletableResult.awaitResult(
            TelnoNorStore(api, ContextUtil.getDispatcherElement())
            .also { invokeAfterDelay().scheduleGet(it) }
        ).getOrThrow().also { config ->
            if (ImnConfigs.defaultUpdate.isSameAs(config)) {
                // Pushing the default goes through updateTelnoNor, so a not-modified reply from
                // the server does not fail the sync.
                updateTelnoNor(ImnConfigs.defaultUpdate)
            }
        }
    }

    override suspend fun loadFolders(flagCheck: MailboxFlagCheck) =
        CompletableResult.awaitResult(
            FolderReducer(api, flagCheck, ContextUtil.getDispatcherElement())
            .also { invokeAfterDelay().scheduleRead(it) }
        ).getOrThrow()

    /**
     * Unlike the other loaders, this read goes to the account's own sync queue.
     */
    override suspend fun loadConfig(accountId: Long, flagCheck: MailboxFlagCheck) =
        CompletableResult.awaitResult(
            ConfigUpdateReducer(api, flagCheck, ContextUtil.getDispatcherElement())
            .also { (accountApi as DataAccountManagerApi).syncQueueFor(accountId).scheduleRead(it) }
        ).getOrThrow()

    override suspend fun setNormemex(normemex: NormemexConfig) {
        // Unlike updateTelnoNor, every failure here is rethrown.
        CompletableResult.awaitResult(
            NormemexSetRequestBuilder(normemex, ContextUtil.getDispatcherElement())
            .also { invokeAfterDelay().scheduleIntention(it) }
        ).getOrThrow()
    }

    override suspend fun setSignature(signature: Signature) {
        // The same queue is used for the cache read and for the write, so both go to one place.
        val queue = invokeAfterDelay()
        // Only send the signature when it differs from the cached one.
        if (queue
            .cacheRead<ConfigValue?>(CacheKey.ConfigKey, Setup.SignatureSetup)
            .orElse(null)?.value != signature
        ) {
            CompletableResult.awaitResult(
                ConfigSetRequestBuilder(
                    ConfigUpdate(
                        mapOf(
                            Pair("SIGNATURE", (if (signature.isEnabled) signature.value else null) ?: ""),
                            Pair("SIGNATURE_POSITION", signature.position.code)
                        )
                    ),
                    ContextUtil.getDispatcherElement()
                ).also {
                    queue.scheduleIntention(it)
                }
            ).getOrThrow()
        }
    }
}
