package app.usecase

import app.account.DataAccountManagerApi

/**
 * One synchronization of every account, as the periodic background work runs it.
 */
class SyncUseCase(private val accountManager: DataAccountManagerApi) {

    suspend operator fun invoke() {
        accountManager.synchronizeAll()
    }
}
