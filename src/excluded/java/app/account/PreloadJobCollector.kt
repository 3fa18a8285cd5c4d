/*
 * Turns one account's preload results into account logger progress calls. Progress reports index
 * of total, Success reports 1 of 1 and then runs completion handling, and Failure reports 0 of 1
 * and then deletes the account.
 */
package app.account

import app.model2.OperationResult
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PreloadJobCollector(
  private val accountId: Long,
  private val manager: DataAccountManager,
) : FlowCollector<OperationResult<*>> {
  override suspend fun emit(value: OperationResult<*>) {
    if (value is OperationResult.Progress<*>) {
      this.manager.accountLogger.notifyProgress(
        this.accountId,
        value.index,
        value.total,
      )
      return
    }

    if (value == OperationResult.Success) {
      this.manager.accountLogger.notifyProgress(this.accountId, 1, 1)
      // Completion handling must not be cancelled together with the preload job
      withContext(NonCancellable + getInterceptorOrDefault(this.manager.scope),
        HandleAccountPreloadCompletionContinuation(this.accountId, this.manager))
      return
    }

    // Any value other than Progress, Success or Failure throws NoWhenBranchMatchedException.
    if (value != OperationResult.Failure) {
      throw NoWhenBranchMatchedException()
    }

    this.manager.accountLogger.notifyProgress(this.accountId, 0, 1)
    this.manager.deleteAccount(this.accountId)
  }
}
