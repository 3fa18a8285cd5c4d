package app.mail.content

/**
 * The same message content without the attachment [attachmentId]: it leaves the attachment list
 * and the tokenized attachment names, so it is no longer found by its name.
 */
fun MessageContentExtendedData.withAttachmentRemoved(attachmentId: Long): MessageContentExtendedData {
  val names = tokenizedAttachmentNameMap.orEmpty() - attachmentId
  return MessageContentExtendedData(
    subject, snippet, webviewBody, formerFolderId, addressDataList,
    attachmentDataList.filter { it.attachmentId != attachmentId },
    tokenizedSender, tokenizedRecipient, tokenizedCc, tokenizedBcc, tokenizedSubject, tokenizedBody,
    names.values.joinToString(" "), names,
  )
}
