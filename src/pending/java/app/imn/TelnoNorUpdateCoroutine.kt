package app.imn

import kotlinx.coroutines.coroutineScope
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate

internal class TelnoNorUpdateCoroutine(
    private val useCase: TelnoNorUpdateUseCase,
    private val update: TelnoNorUpdate
) {
    /**
     * Returns only once the save and any child coroutines it starts finish.
     */
    suspend operator fun invoke() {
        coroutineScope { TelnoNorUpdateSaveCoroutine(useCase, update)() }
    }
}
