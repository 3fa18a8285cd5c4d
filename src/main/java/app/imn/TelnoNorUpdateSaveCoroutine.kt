/*
 * Saves one TelnoNorUpdate by calling telnoNorUpdate on the use case's repository.
 */
package app.imn

import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate

internal class TelnoNorUpdateSaveCoroutine(
    private val useCase: TelnoNorUpdateUseCase,
    private val update: TelnoNorUpdate
) {
    suspend operator fun invoke() {
        with(useCase) {
            repository.telnoNorUpdate(update)
        }
    }
}
