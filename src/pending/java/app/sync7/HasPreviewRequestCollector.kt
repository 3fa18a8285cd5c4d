package app.sync7

internal suspend fun DataSynchronizer.collectHasPreviewRequest() {
    // When enabled, emit true without uploading; otherwise emit the upload result.
    if (email1.enabledState().value) {
        lazyFlow.emit(true)
    } else {
        val sendResult = uploadMessageChanges()
        lazyFlow.emit(sendResult)
    }
}
