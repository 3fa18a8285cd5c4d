package app.mail.folder3

import app.updatable.Condition
import kotlinx.coroutines.Job

/** The read of the visible folder count, run in [context]. */
fun MessageBatchSyncer(context: Job): FolderIdFlowSource = FolderIdFlowSource(context)

/** The read of folder [folderId]'s name, kept current while [condition] holds. */
fun FolderReadFetchManager(folderId: Long, condition: Condition, context: Job): StringFolderReducer =
    StringFolderReducer(folderId, condition, context)

/** The read of folder [folderId]'s current id, followed through id changes until it is removed. */
fun MailUpdateManager(folderId: Long, condition: Condition, context: Job): OptionalLongFolderReducer =
    OptionalLongFolderReducer(folderId, condition, context)
