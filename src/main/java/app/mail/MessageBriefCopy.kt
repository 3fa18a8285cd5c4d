/*
 * Gives MessageBrief a copy with named arguments: each parameter not passed keeps this brief's
 * value, and a new MessageBrief is built from all seven fields in constructor order.
 */
package app.mail

import app.attachment4.RegularAttachmentBrief
import net.calrarex.mail.common.model.mail.message.MessageAddress

fun MessageBrief.copy(
    senderList: List<MessageAddress> = this.senderList,
    recipientList: List<MessageAddress> = this.recipientList,
    ccList: List<MessageAddress> = this.ccList,
    bccList: List<MessageAddress> = this.bccList,
    subject: String? = this.subject,
    snippet: String? = this.snippet,
    regularAttachmentBriefList: List<RegularAttachmentBrief> = this.regularAttachmentBriefList,
) = MessageBrief(senderList, recipientList, ccList, bccList, subject, snippet, regularAttachmentBriefList)
