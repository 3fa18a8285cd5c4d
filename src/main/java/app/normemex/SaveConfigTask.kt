package app.normemex

import kotlin.coroutines.Continuation
import normemex.config.NormemexConfig

/**
 * The block NormemexViewModel launches to save the edited config: NormemexConfigSetCoroutine over
 * the use case's repository. The last constructor argument is the continuation slot that Java
 * callers fill with null.
 */
class SaveConfigTask(
    private val useCase: UserRequestHandler,
    private val config: NormemexConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = NormemexConfigSetCoroutine(useCase, config).run()
}
