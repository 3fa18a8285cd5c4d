/*
 * Saves one NormemexConfig through the handler's store when run is called.
 */
package app.normemex

import normemex.config.NormemexConfig

internal class NormemexConfigSetCoroutine(
    private val useCase: UserRequestHandler,
    private val config: NormemexConfig,
) {
    suspend fun run() {
        useCase.store.imnEventSave(config)
    }
}
