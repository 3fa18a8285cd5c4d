package app.data

import app.repository.MailRepository
import app.request.launchRequest
import app.usecase.TypedFunction.FlowInvoker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

class LanlatorEmailCount(
    private val useCase: MailRepository
) : FlowInvoker<Int>() {
    override fun invoke(scope: CoroutineScope, callback: (Result<Int>) -> Unit) =
        launchRequest(scope, EmptyCoroutineContext, callback) { useCase.getAll() }
}
