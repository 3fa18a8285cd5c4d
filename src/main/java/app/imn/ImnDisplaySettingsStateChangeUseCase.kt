/*
 * Writes up to three optional identity display settings for the first available account, skipping
 * each one passed as null. Each update runs in its own coroutineScope, so the settings are written
 * one after another in first, second, third order.
 */
package app.imn

import app.identity.IdentityRepository
import app.account.facade.MailboxFacade
import app.settings2.SenderDisplaySetting
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class ImnDisplaySettingsStateChangeUseCase(
    private val store: MailboxFacade
) {
    /**
     * Applies each non-null setting to the current account's identity
     * and waits until all started updates have finished.
     */
    suspend fun perform(
        firstValue: Boolean?,
        secondValue: SenderDisplaySetting?,
        thirdValue: Boolean?
    ) {
        // Suspends until the flow emits a non-null value, then uses only that first one.
        val account = store.observeAccountCount().mapNotNull { it }.first()
        val identity = store.readAvatarData(account)

        // coroutineScope returns only after its launched child completes, so the stored Job has
        // already finished; a null input leaves this null.
        val firstSettingResult = firstValue?.let { value ->
            coroutineScope {
                launch { identity.firstSetting().set(value) }
            }
        }
        val secondSettingResult = secondValue?.let { value ->
            coroutineScope {
                launch { identity.secondSetting().set(value) }
            }
        }
        val thirdSettingResult = thirdValue?.let { value ->
            coroutineScope {
                launch { identity.thirdSetting().set(value) }
            }
        }
        val settingResults = arrayOf(
            firstSettingResult,
            secondSettingResult,
            thirdSettingResult
        ).filterNotNull()
        // Skipped settings are dropped; if all three inputs are null, the list is empty and
        // joinAll returns at once.
        settingResults.joinAll()
    }

}
