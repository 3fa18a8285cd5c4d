package app.data

import app.repository.MailRepository
import app.request.launchRequest
import app.usecase.UseCase.NoParamsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

class LanlatorEmailCount(
    private val useCase: MailRepository
) : NoParamsUseCase<Int>() {
    override fun invoke(scope: CoroutineScope, callback: (Result<Int>) -> Unit) =
        launchRequest(scope, EmptyCoroutineContext, callback) { useCase.getAll() }
}
