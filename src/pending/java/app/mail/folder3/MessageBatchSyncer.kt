package app.mail.folder3

import kotlinx.coroutines.Job

/** The read of the visible folder count, run in [context]. */
fun MessageBatchSyncer(context: Job): FolderIdFlowSource = FolderIdFlowSource(context)
