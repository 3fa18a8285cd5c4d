/*
 * Emits true when the preview loader state is set, else the syncPreviewRequests outcome.
 */
package app.sync7

internal suspend fun DataSynchronizer.collectHasPreviewRequest() {
    if (previewLoader.observeState().value) {
        secondaryFlagFlow.emit(true)
    } else {
        val sendResult = syncPreviewRequests()
        secondaryFlagFlow.emit(sendResult)
    }
}
