package app.message.edit

import app.mail.content.MessageContentExtendedData
import app.mail.content.StaticAttachmentData
import app.mail.content.copy

object MessageEditor {

  /**
   * The message with [attachment] added at the end of its attachment list and its name tokens
   * [nameTokens] kept under its id, so it is found by its name again.
   */
  fun withAttachment(
    message: MessageContentExtendedData,
    attachment: StaticAttachmentData,
    nameTokens: Set<String>,
  ): MessageContentExtendedData {
    val names = message.tokenizedAttachmentNameMap.orEmpty() + (attachment.attachmentId to nameTokens.joinToString(" "))
    return message.copy(
      attachmentDataList = message.attachmentDataList + attachment,
      tokenizedAttachment = names.values.joinToString(" "),
      tokenizedAttachmentNameMap = names,
    )
  }
}
