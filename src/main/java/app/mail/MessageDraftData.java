/*
 * Holds the parts of a saved draft: its id, an optional thread id, subject, HTML body, four
 * address lists, and attachments keyed by id. It does not override equals or hashCode, so two
 * instances are equal only if they are the same object.
 */
package app.mail;

import java.util.List;
import java.util.Map;

import app.html.HtmlBody;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class MessageDraftData {

    public final long messageId;
    /**
     * A boxed Long, so a draft may carry no thread, unlike messageId, which is a primitive long.
     */
    public final Long threadId;
    public final String subject;
    public final HtmlBody body;
    public final List<MessageAddress> fromList;
    public final List<MessageAddress> toList;
    public final List<MessageAddress> ccList;
    public final List<MessageAddress> bccList;
    public final Map<Long, Attachment> attachments;

    public MessageDraftData(long j, Long l, String str, HtmlBody htmlBody, List<MessageAddress> list,
                            List<MessageAddress> list2, List<MessageAddress> list3, List<MessageAddress> list4,
                            Map<Long, Attachment> map) {
        this.messageId = j;
        this.threadId = l;
        this.subject = str;
        this.body = htmlBody;
        this.fromList = list;
        this.toList = list2;
        this.ccList = list3;
        this.bccList = list4;
        this.attachments = map;
    }

    /**
     * Returns messageId under another name. There is no separate id field.
     */
    public final long getId() {
        return messageId;
    }

    // The address lists under the names the compose state reads.
    public final List<MessageAddress> getFrom() {
        return fromList;
    }

    public final List<MessageAddress> getTo() {
        return toList;
    }

    public final List<MessageAddress> getCc() {
        return ccList;
    }

    public final List<MessageAddress> getBcc() {
        return bccList;
    }
}
