package app.mail.content

/**
 * A message's attachment counts, split on the inline flag (bit 1 of the attachment's flags).
 */
data class AttachmentCounts(
  val inlineCount: Long,
  val regularCount: Long,
)
