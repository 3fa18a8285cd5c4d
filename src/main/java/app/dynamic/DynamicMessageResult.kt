package app.dynamic

/**
 * The message counters of one dynamic selection: all messages, unread, drafts and those with
 * regular attachments.
 */
data class DynamicMessageResult(
  val all: Long,
  val unread: Long,
  val draft: Long,
  val hasAttachment: Long,
)
