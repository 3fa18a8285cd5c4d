/*
 * Runs the folder store's imnEventDispatch for one account and discards the result.
 */
package app.fetch4

import signature.Signature2

class PerformSignatureSet(private val deps: SignatureSetUseCase, private val account: Signature2) {
    suspend fun perform() = deps.folderStore.imnEventDispatch(account).run {  }
}
