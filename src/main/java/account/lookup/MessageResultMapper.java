/*
 * Reduces any MessageCoreData to its MessageStaticCoreData. Core and Extended already hold one and
 * return it directly. Deferred builds a new one from its MessageContent source, copying the
 * subject, snippet, five address lists and attachment list.
 */
package account.lookup;

import app.mail.MessageContent;
import app.mail.data.MessageCoreData;
import app.mail.data.MessageStaticCoreData;

import java.util.List;

public final class MessageResultMapper {
    public static final MessageStaticCoreData toSummary(MessageCoreData messageCoreData) {
        MessageStaticCoreData messageStaticCoreData;
        if (messageCoreData instanceof MessageCoreData.Core) {
            messageStaticCoreData = ((MessageCoreData.Core) messageCoreData).messageStaticCoreData;
        } else if (messageCoreData instanceof MessageCoreData.Extended) {
            messageStaticCoreData = ((MessageCoreData.Extended) messageCoreData).core;
        } else if (messageCoreData instanceof MessageCoreData.Deferred) {
            MessageContent source = ((MessageCoreData.Deferred) messageCoreData).source;
            kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
            List fromList = source.fromList;
            // Null address lists become the shared kotlin.collections.EmptyList instance, so the result never has a
            // null address list.
            if (fromList == null) {
                fromList = emptyList;
            }
            List toList = source.toList;
            if (toList == null) {
                toList = emptyList;
            }
            List copyToList = source.copyToList;
            if (copyToList == null) {
                copyToList = emptyList;
            }
            List hiddenCopyToList = source.hiddenCopyToList;
            if (hiddenCopyToList == null) {
                hiddenCopyToList = emptyList;
            }
            List replyToList = source.replyToList;
            if (replyToList == null) {
                replyToList = emptyList;
            }
            // attachmentList is passed on from the source as it is, with no empty-list
            // replacement.
            messageStaticCoreData = new MessageStaticCoreData(source.subject, source.snippet, fromList, toList, copyToList, hiddenCopyToList, replyToList, source.attachmentList);
        } else {
            // Any subtype outside Core, Extended and Deferred throws
            // kotlin.NoWhenBranchMatchedException, so adding a subtype needs a branch here.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return messageStaticCoreData;
    }
}
