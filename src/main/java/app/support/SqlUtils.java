/*
 * SQL string helpers plus a draft copy helper. copy builds a new MessageDraftData from an existing
 * draft with chosen fields replaced. sqlPlaceholders builds comma-separated "?" bindings, and
 * joinAndConditions joins condition fragments with AND.
 */
package app.support;

import app.async.Maybe;
import app.mail.MessageDraftData;

import app.html.HtmlBody;

import java.util.List;
import java.util.Map;

public final class SqlUtils {
    // Each set bit in mask means the matching argument was omitted and the draft's own value is kept.
    public static MessageDraftData copy(MessageDraftData draft, Long messageId, Maybe threadId, String subject, HtmlBody body, List from, List to, List cc, List bcc, Map attachments, int mask) {
        Long newMessageId;
        Maybe newThreadId;
        String newSubject;
        HtmlBody newBody;
        List newFrom;
        List newTo;
        List newCc;
        List newBcc;
        Map newAttachments;
        if ((mask & 1) != 0) {
            newMessageId = null;
        } else {
            newMessageId = messageId;
        }
        if ((mask & 2) != 0) {
            // An omitted threadId becomes a Maybe.Absent, and the result takes draft.threadId
            // whenever present is false.
            newThreadId = new Maybe.Absent(false);
        } else {
            newThreadId = threadId;
        }
        if ((mask & 4) != 0) {
            newSubject = null;
        } else {
            newSubject = subject;
        }
        if ((mask & 8) != 0) {
            newBody = null;
        } else {
            newBody = body;
        }
        if ((mask & 16) != 0) {
            newFrom = null;
        } else {
            newFrom = from;
        }
        if ((mask & 32) != 0) {
            newTo = null;
        } else {
            newTo = to;
        }
        if ((mask & 64) != 0) {
            newCc = null;
        } else {
            newCc = cc;
        }
        if ((mask & 128) != 0) {
            newBcc = null;
        } else {
            newBcc = bcc;
        }
        if ((mask & 256) != 0) {
            newAttachments = null;
        } else {
            newAttachments = attachments;
        }
        // Beyond the mask, a null argument also falls back to the draft's value, so copy cannot
        // clear a field to null. For example, mask 5 (1 | 4) keeps the draft's messageId and
        // subject whatever was passed. threadId instead relies on Maybe.present, so a present
        // Maybe replaces it.
        return new MessageDraftData(newMessageId != null ? newMessageId.longValue() : draft.messageId,
                newThreadId.present ? (Long) newThreadId.get() : draft.threadId,
                newSubject == null ? draft.subject : newSubject,
                newBody == null ? draft.body : newBody,
                newFrom == null ? draft.fromList : newFrom,
                newTo == null ? draft.toList : newTo,
                newCc == null ? draft.ccList : newCc,
                newBcc == null ? draft.bccList : newBcc,
                newAttachments == null ? draft.attachments : newAttachments);
    }

    public static final String sqlPlaceholders(int i) {
        // Requires i >= 1 and throws IllegalArgumentException otherwise. It produces i question
        // marks separated by ", ", so 3 gives "?, ?, ?".
        if (i > 0) {
            StringBuilder sb = new StringBuilder("?");
            if (i > 1) {
                int count = 0;
                // Iterates from 1 until i, that is i - 1 times. The count < 0 check only guards
                // against index overflow.
                for (Object obj : kotlin.ranges.RangesKt.until(1, i)) {
                    if (count < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    sb.append(", ?");
                    count++;
                }
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Puts " AND " between items but not after the last, so ["a = ?", "b = ?"] gives "a = ? AND b
     * = ?" and an empty list gives "". Fragments are joined as they are, without parentheses.
     */
    public static final String joinAndConditions(List<String> list) {
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str = (String) obj;
            sb.append(str);
            if (index < kotlin.collections.CollectionsKt.getLastIndex(list)) {
                sb.append(" AND ");
            }
            index = nextIndex;
        }
        return sb.toString();
    }

    // The conditions joined with AND, as joinAndConditions joins them.
    public static final String joinConditions(List<?> list) {
        // The cast is unchecked, so a non-String element fails with ClassCastException only when
        // joinAndConditions reads it.
        return joinAndConditions((List<String>) list);
    }
}
