package app.draft

import app.attachments2.FileCategory

/**
 * An item of a change: an event of [eventType] for the content [messageUID], with one
 * [EventInfoExtra] per file of that content.
 */
data class FileEvent(
    val eventType: Type,
    val time: Long,
    val marker: String?,
    val messageUID: Long,
    val extra: List<EventInfoExtra>,
    val isMine: Boolean,
    val isDuplicate: Boolean,
    val inAddressBook: Boolean,
    val dir: String?
) {
    enum class Type { FILE }
}

/**
 * One file of a [FileEvent]: the number of files of the event and the file's category id.
 */
data class EventInfoExtra(val length: Int, val categoryId: Long)

/** The category's id, as a [EventInfoExtra] takes it. */
val FileCategory.value: Long
    get() = id.toLong()
