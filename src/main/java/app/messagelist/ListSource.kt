package app.messagelist

/**
 * What a message list shows: one folder, or all folders. A folder without an id shows nothing.
 */
sealed class ListSource {
    data class Folder(val folderId: Long?) : ListSource()

    object All : ListSource()
}
