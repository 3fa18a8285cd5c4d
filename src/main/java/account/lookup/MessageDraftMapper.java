/*
 * Converts a draft's Content into a MessageContent. Each of the five address lists is rebuilt
 * element by element into MessageAddress objects in the same order. Attachments become Attachment
 * objects stamped with the caller's id j. The subject, snippet, body, tokenized strings and
 * tokenized attachment map are passed through as they are.
 */
package account.lookup;

import app.mail.MessageContent;
import app.mail.data.MessageContent.Address;
import app.mail.data.MessageContent.Attachment2;
import app.mail.data.MessageContent.Content;

import java.util.ArrayList;
import java.util.Map;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class MessageDraftMapper {
    public static final MessageContent toMessage(Content messageContent, long j) {
        Iterable iterable = messageContent.fromAddressList;
        // collectionSizeOrDefault presizes the list to the source size when the source is a
        // Collection and to 10 otherwise. An empty source yields an empty list, never null.
        ArrayList<MessageAddress> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Address address : (Iterable<Address>) iterable) {
            // MessageAddress takes the email before the name; swapping the two arguments would
            // silently mix them up.
            list.add(new MessageAddress(address.email, address.name));
        }
        Iterable iterable2 = messageContent.toAddressList;
        ArrayList<MessageAddress> list2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (Address address2 : (Iterable<Address>) iterable2) {
            list2.add(new MessageAddress(address2.email, address2.name));
        }
        Iterable iterable3 = messageContent.ccAddressList;
        ArrayList<MessageAddress> list3 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable3, 10));
        for (Address address3 : (Iterable<Address>) iterable3) {
            list3.add(new MessageAddress(address3.email, address3.name));
        }
        Iterable iterable4 = messageContent.bccAddressList;
        ArrayList<MessageAddress> list4 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable4, 10));
        for (Address address4 : (Iterable<Address>) iterable4) {
            list4.add(new MessageAddress(address4.email, address4.name));
        }
        Iterable iterable5 = messageContent.replyToAddressList;
        ArrayList<MessageAddress> list5 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable5, 10));
        for (Address address5 : (Iterable<Address>) iterable5) {
            list5.add(new MessageAddress(address5.email, address5.name));
        }
        Iterable iterable6 = messageContent.attachmentList;
        ArrayList<Attachment> arrayList6 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable6, 10));
        for (Attachment2 attachmentData : (Iterable<Attachment2>) iterable6) {
            // Every attachment gets j as its second argument, so all of them share the caller's
            // id. The two null arguments sit between expires and name.
            arrayList6.add(new Attachment(attachmentData.flags, j, attachmentData.attachmentId, attachmentData.size, attachmentData.expires, null, null, attachmentData.name));
        }
        Map<Long, String> tokenizedAttachmentMap = messageContent.tokenizedAttachmentMap;
        // The argument order must match the MessageContent constructor: subject, snippet, body,
        // the five address lists, the attachments, then the tokenized strings and the attachment
        // map.
        return new MessageContent(messageContent.subject, messageContent.snippet, messageContent.webviewBody, list, list2, list3, list4, list5, arrayList6, messageContent.tokenizedSender, messageContent.tokenizedRecipient, messageContent.tokenizedCc, messageContent.tokenizedBcc, messageContent.tokenizedSubject, messageContent.tokenizedBody, messageContent.tokenizedAttachment, tokenizedAttachmentMap);
    }
}
