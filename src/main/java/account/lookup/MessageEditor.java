/*
 * Edits MessageContent values. applyChanges merges an edited message into a base one, field group
 * by field group, under a FlagSet. sumAttachmentSizes totals attachment sizes into a CountPair.
 * removeAttachments drops attachments by id from both the attachment list and the tokenized
 * attachment map.
 */
package account.lookup;

import app.flow.chunk.TaskAwaiter;
import app.mail.MessageContent;
import app.mail.data.CountPair;
import app.mail.data.FlagSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class MessageEditor {
    public static final MessageContent applyChanges(MessageContent messageContent, MessageContent messageContent2, FlagSet flagSet) {
        // Each set flag picks the edited message's value. flagBit16 picks the subject, flagBit32
        // both snippet and body, and flagBit1, 2, 4 and 8 the from, to, copy and hidden-copy
        // lists. The reply-to list is always taken from messageContent2.
        String subject = flagSet.flagBit16 ? messageContent2.subject : messageContent.subject;
        boolean bodyChanged = flagSet.flagBit32;
        // The trailing 130816 and the null arguments go to MessageContent.copy together, so they
        // must stay in step with that method's parameters.
        return MessageContent.copy(messageContent, subject, bodyChanged ? messageContent2.snippet : messageContent.snippet, bodyChanged ? messageContent2.webviewBody : messageContent.webviewBody, flagSet.flagBit1 ? messageContent2.fromList : messageContent.fromList, flagSet.flagBit2 ? messageContent2.toList : messageContent.toList, flagSet.flagBit4 ? messageContent2.copyToList : messageContent.copyToList, flagSet.flagBit8 ? messageContent2.hiddenCopyToList : messageContent.hiddenCopyToList, messageContent2.replyToList, null, null, null, 130816);
    }

    // Sums attachment sizes into two buckets, split by flag 4
    public static final CountPair sumAttachmentSizes(MessageContent messageContent) {
        long j = 0L;
        long j2 = 0L;
        // Example: an attachment of size 10 with flag 4 and one of size 25 without give
        // CountPair(25, 10). An empty list gives (0, 0).
        for (Attachment attachment : messageContent.attachmentList) {
            boolean flagged = TaskAwaiter.hasFlag(attachment.flags, 4);
            long size = attachment.size;
            if (flagged) {
                j2 += size;
                continue;
            }
            j += size;
        }
        return new CountPair(j, j2);
    }

    public static final CountPair attachmentSizes(MessageContent messageContent) {
        return sumAttachmentSizes(messageContent);
    }

    public static final MessageContent removeAttachments(MessageContent messageContent, Collection<Long> collection) {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        Map<Long, String> tokenizedAttachmentMap = messageContent.tokenizedAttachmentMap;
        for (Map.Entry entry : tokenizedAttachmentMap.entrySet()) {
            if (!collection.contains(((Number) entry.getKey()).longValue())) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // The map shrinks only if at least one removed id had a tokenized entry. Otherwise the old
        // tokenizedAttachment string is kept as is.
        boolean z = linkedHashMap.size() != tokenizedAttachmentMap.size();
        ArrayList arrayList = new ArrayList<>();
        for (Attachment attachment : messageContent.attachmentList) {
            if (!collection.contains(attachment.attachmentId)) {
                arrayList.add(attachment);
            }
        }
        String tokenizedAttachment;
        if (z) {
            Collection values = linkedHashMap.values();
            // Rebuilding splits every remaining value on spaces, keeps each token once through a
            // HashSet and joins with single spaces, so token order follows the hash set. Example:
            // values "a b" for id 1 and "b c" for id 2, with id 1 removed, leave the tokens b and
            // c.
            tokenizedAttachment = kotlin.collections.CollectionsKt.joinToString(kotlin.sequences.SequencesKt.toHashSet(kotlin.sequences.SequencesKt.flatMapIterable(kotlin.collections.CollectionsKt.asSequence(values), new SpaceSplitter())), " ", "", "", -1, "...", null);
        } else {
            tokenizedAttachment = messageContent.tokenizedAttachment;
        }
        // arrayList and linkedHashMap are fresh objects built above; messageContent's own list and
        // map are not modified here.
        return MessageContent.copy(messageContent, null, null, null, null, null, null, null, null, arrayList, tokenizedAttachment, linkedHashMap, 32511);
    }
}
