@file:JvmName("FolderIdFilterExtensions")

package account.lookup

import app.attachment4.AttachmentFilter
import app.mail.data.FolderIdsFilter

// The Kotlin form of FolderIdFilterKt.folderIdSet: both extra folders are left out unless asked for.
fun AttachmentFilter.folderIdSet(
    includeFolder10003: Boolean = false,
    includeFolder10004: Boolean = false,
): FolderIdsFilter = FolderIdFilterKt.folderIdSet(this, includeFolder10003, includeFolder10004)
