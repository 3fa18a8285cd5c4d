package multiselect

/** Marks all pinned messages of an account as read. */
interface FolderReadMarker {
    suspend fun markFolderAsRead(accountId: Long): Result<Unit>
}
