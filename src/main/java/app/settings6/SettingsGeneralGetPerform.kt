package app.settings6

import app.mailbox2.MailboxFlagCheck
import app.updatable.ExecutorUpdatable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SettingsGeneralGetPerform (private val useCase: AccountFileUseCase, private val userId: Long, private val request: CoroutineScope) {
    /** The form the accounts list's LoadFunction builds: the completion slot of the compiled lambda is unused. */
    constructor(useCase: AccountFileUseCase, userId: Long, request: CoroutineScope, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(useCase, userId, request)

    suspend fun perform(): ExecutorUpdatable<Unit> {
        // Runs imnFolderSync for userId with a flag check tied to the request scope, and pairs the
        // result with the account executor.
        return ExecutorUpdatable(useCase.fileRepository.imnFolderSync(userId, MailboxFlagCheck(request)), useCase.account.executor)
    }
}
