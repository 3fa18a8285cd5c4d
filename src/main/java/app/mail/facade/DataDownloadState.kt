package app.mail.facade

import app.download.DataDownload
import app.model2.DownloadState
import kotlinx.coroutines.flow.Flow

/** The download's progress as [DownloadState]s. */
val DataDownload.downloadState: Flow<DownloadState>
    get() = AttachmentFlowMapper(state)
