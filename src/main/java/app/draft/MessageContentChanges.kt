package app.draft

import app.mail.MessageContent
import app.mail.data.FlagSet

/**
 * This content with the fields that [mask] selects taken from [changes], as setNewFields in
 * DraftSaved merges them into cached core data: null address lists become empty lists, and every
 * other field keeps this content's value.
 */
internal fun MessageContent.applyChanges(changes: MessageContent, mask: FlagSet): MessageContent =
    MessageContent(
        if (mask.flagBit16) changes.subject else subject,
        if (mask.flagBit32) changes.snippet else snippet,
        webviewBody,
        if (mask.flagBit1) changes.fromList.orEmpty() else fromList,
        if (mask.flagBit2) changes.toList.orEmpty() else toList,
        if (mask.flagBit4) changes.copyToList.orEmpty() else copyToList,
        if (mask.flagBit8) changes.hiddenCopyToList.orEmpty() else hiddenCopyToList,
        replyToList,
        attachmentList,
        tokenizedSender,
        tokenizedRecipient,
        tokenizedCc,
        tokenizedBcc,
        tokenizedSubject,
        tokenizedBody,
        tokenizedAttachment,
        tokenizedAttachmentMap
    )
