package app.file.util

/**
 * Where a file lies in the file storage: one folder per account, holding its files by id.
 */
object StoragePaths {
    /**
     * The file's path, or with no file id the account's folder; for example 3 and 42 give "/3/42". It starts with the
     * separator, as the storage joins it to its folder's path with nothing between.
     */
    @JvmStatic
    fun path(accountId: Long, fileId: Long?): String =
        if (fileId == null) "/$accountId" else "/$accountId/$fileId"
}
