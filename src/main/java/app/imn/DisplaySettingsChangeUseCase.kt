package app.imn

import app.settings2.SenderDisplaySetting
import kotlin.coroutines.Continuation

/**
 * The task that ImnDisplayStateUseCase launches: the three values go unchanged to
 * ImnDisplaySettingsStateChangeUseCase, which applies the non-null ones to the account's identity.
 */
class DisplaySettingsChangeUseCase(
    private val useCase: ImnDisplayStateUseCase,
    private val firstValue: Boolean?,
    private val secondValue: SenderDisplaySetting?,
    private val thirdValue: Boolean?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() =
        ImnDisplaySettingsStateChangeUseCase(useCase.store).perform(firstValue, secondValue, thirdValue)
}
