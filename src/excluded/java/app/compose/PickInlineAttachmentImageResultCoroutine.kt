/*
 * Adds one picked image URI as an attachment through the attachments use case, using an updater
 * bound to that URI.
 */
package app.compose

import android.net.Uri
import androidx.lifecycle.viewModelScope

internal suspend fun MessageComposeViewModel.pickInlineAttachmentImageResult(uri: Uri): Unit {
    // Returns before any loading state is shown when one more attachment is not allowed.
    if (!this.checkAttachmentsAllowed(1, false)) return
    this.viewState.value?.let { this.viewState.value = it.copy(isLoadingShown = true) }
    this.isUpdating = true
    val scope = this.viewModelScope
    val uris = listOf(uri)
    val updater = UriAttachmentUpdater(this, uri)
    this.attachmentsUseCase.addAttachments(scope, uris, updater)
}
