/*
 * Holds the editable parts of a draft without ids: subject, HTML body, four address lists, and
 * attachments keyed by id. Equality is by object identity.
 */
package app.mail;

import java.util.List;
import java.util.Map;

import app.html.HtmlBody;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class MessageDraftDetails {

    public final String subject;
    public final HtmlBody body;
    public final List<MessageAddress> fromList;
    public final List<MessageAddress> toList;
    public final List<MessageAddress> ccList;
    public final List<MessageAddress> bccList;
    public final Map<Long, Attachment> attachments;

    public MessageDraftDetails(String str, HtmlBody htmlBody, List<MessageAddress> list, List<MessageAddress> list2,
                               List<MessageAddress> list3, List<MessageAddress> list4, Map<Long, Attachment> map) {
        this.subject = str;
        this.body = htmlBody;
        this.fromList = list;
        this.toList = list2;
        this.ccList = list3;
        this.bccList = list4;
        this.attachments = map;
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
