/*
 * Builds an updatable push-notification configuration from two sources: a state flow of push
 * settings that is reloaded from the selected identity whenever a matching key appears on its
 * buffer, and an updatable returned by the repository's imnAccountReset. Both are awaited and
 * joined by a PushConfigurationCombiner, which also gets this use case. The joined result is
 * wrapped so it runs on the main executor, and it reaches the caller through the callback given to
 * invoke.
 */
package app.push.settings

import app.coroutine.StreamUtils
import app.account.facade.MailboxFacade
import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask as launchWithResult
import app.mailbox2.MailboxFlagCheck
import app.identity.IdentityRepository
import app.mail.facade.ImnRepository
import app.model2.PushConfiguration
import app.model2.PushNotificationConfiguration
import app.updatable.CombinedUpdatable
import app.updatable.ExecutorUpdatable
import app.updatable.Updatable
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import mail.imn.config.TelnoNorExtended

class PushNotificationConfigurationGetUseCase(
    @JvmField val appComponent: DispatcherSet,
    private val mailboxSettingsSource: MailboxFacade,
    private val telnoNorRepository: ImnRepository,
) : TypedFunction.FlowInvoker<Updatable<PushNotificationConfiguration>>() {

    override fun invoke(
        scope: CoroutineScope,
        callback: (Result<Updatable<PushNotificationConfiguration>>) -> Unit,
    ): Job =
        launchWithResult(scope, appComponent.dispatcher, callback) {
            // If no identity is selected, nothing can be built, so the task ends with
            // IllegalArgumentException.
            val mailboxSettings: IdentityRepository =
                StreamUtils.selectedIdentity(mailboxSettingsSource)
                    ?: throw IllegalArgumentException("Mailbox settings cannot be retrieved")

            val pushSettingsDataStateFlowDeferred =
                coroutineScope {
                    // Only buffer emissions found in PushSettingKeys.keys cause a full reload. The
                    // eagerly loaded initial value means the flow has settings before any key
                    // arrives. Eager sharing in the caller's scope keeps it collecting while that
                    // scope lives.
                    async {
                        // The state flow is shared in the caller's scope, not in this async block.
                        mailboxSettings.buffer
                            .filter { it in PushSettingKeys.keys }
                            .map { loadPushSettings(mailboxSettings) }
                            .stateIn(
                                scope + appComponent.dispatcher,
                                SharingStarted.Eagerly,
                                loadPushSettings(mailboxSettings),
                            )
                    }
                }

            val telnoNorExtendedUpdatableDeferred =
                coroutineScope {
                    async {
                        // The flag check is tied to the caller's scope.
                        telnoNorRepository.imnAccountReset(MailboxFlagCheck(scope))
                    }
                }

            val telnoNorExtendedUpdatable = telnoNorExtendedUpdatableDeferred.await()
            val pushSettingsDataStateFlow = pushSettingsDataStateFlowDeferred.await()
            // The combined updatable gets its updates from both sources, and the combiner turns
            // them into a PushNotificationConfiguration.
            ExecutorUpdatable(
                CombinedUpdatable(
                    telnoNorExtendedUpdatable,
                    pushSettingsDataStateFlow,
                    PushConfigurationCombiner(scope, this),
                ),
                appComponent.mainExecutor,
            )
        }

    /**
     * The time range's end is passed before its start and both are narrowed to Short. The last
     * flag is true only when both identities and identity hold defaults.
     */
    private suspend fun loadPushSettings(
        identity: IdentityRepository,
    ): PushSettingsData {
        val osPushTimeRange = identity.identity.get()
        val isPushEnabledOnOS = identity.identities.get()
        val pushConfiguration =
            PushConfiguration(
                isPushEnabledOnOS,
                osPushTimeRange.end.toShort(),
                osPushTimeRange.start.toShort(),
                if (identity.identities.isDefault()) identity.identity.isDefault() else false,
            )
        // The display-settings flag is true only if defaults, identityList and updates are all
        // default. The checks return early in that order.
        if (!identity.defaults.isDefault()) {
            return PushSettingsData(pushConfiguration, false)
        }

        if (!identity.identityList.isDefault()) {
            return PushSettingsData(pushConfiguration, false)
        }

        return PushSettingsData(
            pushConfiguration,
            identity.updates.isDefault(),
        )
    }

    /**
     * Validation of the received telnoNor value is left entirely to the repository.
     */
    @JvmName("telnoNorCheck")
    internal suspend fun telnoNorCheck(
        telnoNorExtended: TelnoNorExtended,
    ): Boolean {
        val received = telnoNorExtended.telnoNor
        return telnoNorRepository.telnoNorIsValid(received)
    }

    /**
     * Snapshot held by the state flow, pairing the built configuration with the display-defaults
     * flag.
     */
    internal data class PushSettingsData(
        @JvmField
        val pushConfiguration: PushConfiguration,
        @JvmField
        val areImnDisplaySettingsDefault: Boolean,
    )
}
