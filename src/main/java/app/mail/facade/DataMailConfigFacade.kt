package app.mail.facade

import app.account.DataAccountManagerApi
import app.async.dispatcherElement
import app.config3.ConfigSetRequestBuilder
import app.data.revision.ImnConfigs
import app.identity.IdentityRepository
import app.mail.data.SettingsGeneralData
import app.mailbox2.MailboxFlagCheck
import app.settings.reducers.SettingsReducer
import app.settings2.GeneralSettingsState
import app.updatable.CombinedUpdatable
import app.updatable.Updatable
import app.valdevex.NormemexUpdateHandler
import app.zentano.NormemexSetRequestBuilder
import cache2.CacheKey
import com.squareup.moshi.Moshi
import config.ConfigValue
import config.Setup
import config.imn.TelnoNorStore
import config.update.ConfigUpdateReducer
import imn.ImnSetUserRequestAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import mail.imn.config.TelnoNorExtended
import net.calrarex.mail.common.model.mail.config.ConfigUpdate
import net.calrarex.mail.common.model.mail.imn.TelnoNor
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate
import normemex.config.NormemexConfig
import signature.Signature2
import telnonor.FolderReducer
import telnonor.TelnoNorReducer

/**
 * The mail settings of an account: the general settings, signature, normemex and IMN config, and
 * the search-by-folder default. Reads and requests go through the selected account's synchronizer
 * unless an account id is given.
 */
class DataMailConfigFacade(
    private val moshi: Moshi,
    accountManager: DataAccountManagerApi,
) : ObservableProperty(0, accountManager), ImnRepository {

    private val accountManager: DataAccountManagerApi
        get() = value as DataAccountManagerApi

    /** The search-by-folder default of the selected account. */
    override suspend fun imnStateLoad(): Any? =
        retryAfterDelay().searchHistoryStorage.folderOpenedFlags.handle()

    override suspend fun imnEnabledSet(z: Boolean): Any? {
        retryAfterDelay().searchHistoryStorage.folderOpenedFlags.set(z)
        return Unit
    }

    /**
     * The general settings of the account: the server's settings data, with the notification flag
     * of the account's settings, which is read again on each change of NOTIFICATION_ENABLED.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun imnFolderSync(j: Long, flagCheck: MailboxFlagCheck): Updatable<Unit> {
        val settings: IdentityRepository = accountManager.getAccountMailbox(j).transactionStore
        val notificationsEnabled = SettingsStateFlow(
            FilteredFlow(settings.buffer as Flow<IdentityRepository.SettingKey>),
            settings,
        ).stateIn(flagCheck.source, SharingStarted.Eagerly, settings.getSetting().readValue())
        val reducer = SettingsReducer(moshi, flagCheck, dispatcherElement())
        accountManager.getSynchronizer(j).scheduleRead(reducer)
        val data = reducer.awaitResult().getOrThrow() as Updatable<SettingsGeneralData>
        return CombinedUpdatable(data, notificationsEnabled) { general: SettingsGeneralData, enabled: Boolean ->
            GeneralSettingsState(
                enabled,
                general.normemexEnabled,
                general.filterCount,
                general.additionalIdentityCount,
                general.activeForwardingList.size.toLong(),
            )
        } as Updatable<Unit>
    }

    override suspend fun imnSignatureGet(flagCheck: MailboxFlagCheck): Any? {
        val handler = NormemexUpdateHandler(moshi, flagCheck, dispatcherElement())
        invokeAfterDelay().scheduleRead(handler)
        return handler.awaitResult().getOrThrow()
    }

    override suspend fun imnEventSave(normemexConfig: NormemexConfig): Any? {
        val request = NormemexSetRequestBuilder(normemexConfig, dispatcherElement())
        invokeAfterDelay().scheduleIntention(request)
        request.awaitResult().getOrThrow()
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun imnTokenRefresh(flagCheck: MailboxFlagCheck): Updatable<TelnoNor> {
        val reducer = TelnoNorReducer(moshi, flagCheck, dispatcherElement())
        invokeAfterDelay().scheduleRead(reducer)
        return reducer.awaitResult().getOrThrow() as Updatable<TelnoNor>
    }

    override suspend fun telnoNorUpdate(configUpdate: TelnoNorUpdate): Any? {
        val request = ImnSetUserRequestAction(configUpdate, dispatcherElement())
        invokeAfterDelay().scheduleIntention(request)
        request.awaitResult().getOrThrow()
        return Unit
    }

    /**
     * Sends the default IMN config when the server's config differs from it, and nothing when it
     * already is the default.
     */
    override suspend fun telnoNorLoad(): Any? {
        val request = TelnoNorStore(moshi, dispatcherElement())
        invokeAfterDelay().scheduleGet(request)
        val config = request.awaitResult().getOrThrow()
        if (ImnConfigs.defaultUpdate.differsFrom(config)) {
            telnoNorUpdate(ImnConfigs.defaultUpdate)
        }
        return Unit
    }

    /** True when the config is the default one, which telnoNorLoad sends. */
    override fun telnoNorIsValid(config: TelnoNor): Boolean = !ImnConfigs.defaultUpdate.differsFrom(config)

    @Suppress("UNCHECKED_CAST")
    override suspend fun imnAccountReset(flagCheck: MailboxFlagCheck): Updatable<TelnoNorExtended> {
        val reducer = FolderReducer(moshi, flagCheck, dispatcherElement())
        invokeAfterDelay().scheduleRead(reducer)
        return reducer.awaitResult().getOrThrow() as Updatable<TelnoNorExtended>
    }

    /** The signature of the given account, read on that account's synchronizer. */
    override suspend fun imnMessageSync(j: Long, flagCheck: MailboxFlagCheck): Any? {
        val reducer = ConfigUpdateReducer(moshi, flagCheck, dispatcherElement())
        accountManager.getSynchronizer(j).scheduleRead(reducer)
        return reducer.awaitResult().getOrThrow()
    }

    /**
     * Sends the signature only when it differs from the cached one. A disabled signature, or one
     * with no text, goes as an empty SIGNATURE; the position goes with it.
     */
    override suspend fun imnEventDispatch(signature2: Signature2): Any? {
        val synchronizer = invokeAfterDelay()
        val cached = synchronizer.cacheRead(CacheKey.ConfigKey.INSTANCE, Setup.SignatureSetup.INSTANCE).orElse(null) as ConfigValue<*>?
        if (cached?.value != signature2) {
            val request = ConfigSetRequestBuilder(
                ConfigUpdate(
                    mapOf(
                        "SIGNATURE" to ((if (signature2.isEnabled) signature2.value else null) ?: ""),
                        "SIGNATURE_POSITION" to signature2.position.value,
                    ),
                ),
                dispatcherElement(),
            )
            synchronizer.scheduleIntention(request)
            request.awaitResult().getOrThrow()
        }
        return Unit
    }
}
