/*
 * Emits true when a body is present, else the syncPreloads outcome.
 */
package app.sync7

internal suspend fun DataSynchronizer.collectHasBody(hasBody: Boolean) {
    if (hasBody) {
        flagFlow.emit(true)
    } else {
        val sendResult = syncPreloads()
        flagFlow.emit(sendResult)
    }
}
