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

/**
 * The copy a Kotlin caller takes by named arguments, as [MessageContentExtendedData.copy$default]
 * gives it to Java: formerFolderId always stays the source's, and no collection is copied.
 */
fun MessageContentExtendedData.copy(
  subject: String? = this.subject,
  snippet: String? = this.snippet,
  webviewBody: String? = this.webviewBody,
  addressDataList: List<StaticMessageAddressData> = this.addressDataList,
  attachmentDataList: List<StaticAttachmentData> = this.attachmentDataList,
  tokenizedSender: String? = this.tokenizedSender,
  tokenizedRecipient: String? = this.tokenizedRecipient,
  tokenizedCc: String? = this.tokenizedCc,
  tokenizedBcc: String? = this.tokenizedBcc,
  tokenizedSubject: String? = this.tokenizedSubject,
  tokenizedBody: String? = this.tokenizedBody,
  tokenizedAttachment: String? = this.tokenizedAttachment,
  tokenizedAttachmentNameMap: Map<Long, String>? = this.tokenizedAttachmentNameMap,
): MessageContentExtendedData = MessageContentExtendedData(
  subject, snippet, webviewBody, formerFolderId, addressDataList, attachmentDataList,
  tokenizedSender, tokenizedRecipient, tokenizedCc, tokenizedBcc, tokenizedSubject, tokenizedBody,
  tokenizedAttachment, tokenizedAttachmentNameMap,
)

/** The same attachment with another id or other flags; every other field stays the source's. */
fun StaticAttachmentData.copy(attachmentId: Long = this.attachmentId, flags: Int = this.flags): StaticAttachmentData =
  StaticAttachmentData(attachmentId, name, size, flags, category, previewId, contentId, expires)
