/*
 * Turns a list of MessagePreview objects into ConversationItem rows. Each recipient list, subject
 * and snippet becomes either plain text or a string resource when it is empty or blank. The
 * attachment count is reduced to a flag.
 */
package app.ui.compat;

import app.conversation.ConversationItem;
import app.format2.FormattedText;
import app.mail.MessagePreview;
import app.util.CapacityUtil;
import app.util.CollectionsKt;
import app.util.StringUtils;

import net.calrarex.mail.common.model.mail.message.MessageAddress;

import java.util.ArrayList;
import java.util.List;

public final class ConversationItemMapper {

    public static final ArrayList toConversationItems(List messages) {
        // The list is presized from the input and the default 10, so adding items usually avoids
        // regrowth.
        int capacity = CapacityUtil.capacityFor(messages, 10);
        ArrayList items = new ArrayList(capacity);

        for (MessagePreview msg : (List<MessagePreview>) messages) {
            FormattedText textTo;
            // A message with no recipients gets a fixed resource text instead of an empty joined
            // string.
            if (msg.toList.isEmpty()) {
                textTo = new FormattedText.ResourceIdText(2131886551);
            } else {
                ArrayList recipients = new ArrayList();
                for (MessageAddress addr : msg.toList) {
                    // The name wins over the email, and an address with both null is dropped, so
                    // the joined text never contains "null".
                    String display = addr.name != null ? addr.name : addr.email;
                    if (display != null) recipients.add(display);
                }
                String joined = CollectionsKt.joinToString(recipients, ", ", null, null, null, 62);
                textTo = new FormattedText.PlainText(joined);
            }

            String subject = msg.subject;
            // A null, empty or whitespace-only subject falls back to a resource text, and the
            // snippet below is handled the same way.
            FormattedText textSubject = StringUtils.isBlank(subject)
                    ? new FormattedText.ResourceIdText(2131886554)
                    : new FormattedText.PlainText(subject);

            String snippet = msg.snippet;
            FormattedText textSnippet = StringUtils.isBlank(snippet)
                    ? new FormattedText.ResourceIdText(2131886553)
                    : new FormattedText.PlainText(snippet);

            // Any count of 1 or more sets the flag, and zero or a negative count clears it.
            boolean hasAttachments = msg.regularAttachmentCount > 0L;
            items.add(new ConversationItem(msg.id, textTo, textSubject, textSnippet, hasAttachments));
        }

        return items;
    }
}
