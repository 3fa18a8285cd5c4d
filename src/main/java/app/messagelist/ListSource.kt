package app.messagelist

/**
 * What a message list shows: one folder, all folders, or one thread. A folder without an id shows
 * nothing.
 */
sealed class ListSource {
    data class Folder(val folderId: Long?) : ListSource()

    object All : ListSource()

    data class Thread(val threadId: Long) : ListSource()
}
