/*
 * Packs four unrelated functions into one Function1, selected by kind. Kind 0 tests an Account2
 * for SYNCHRONIZED, kind 1 splits a string on spaces, and kind 2 reads attachment rows into a map
 * keyed by message id. Any other kind tests bit 1 of a StaticAttachmentData's flags.
 */
package app.auth2;

import app.core.util.CursorUtils;
import app.flow.chunk.TaskAwaiter;
import app.mail.content.StaticAttachmentData;
import app.mail.data.Account2;
import app.mail.data.AccountState;
import core.database.DatabaseReader;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public final class ConversationMappers implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction. Passing a value of the wrong type for this kind makes the cast in
     * invoke throw ClassCastException.
     */
    public final int kind;

    public ConversationMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                Account2 obj = (Account2) value;
                return obj.state == AccountState.SYNCHRONIZED;
            case 1:
                // Splits on every single space, case-sensitive and with no limit, so "a  b" gives
                // ["a", "", "b"].
                return kotlin.text.StringsKt.split((String) value, new String[]{" "}, false, 0);
            case 2:
                DatabaseReader databaseReader = (DatabaseReader) value;
                // Selects message_id, preview_id and content_id from the attachment table for
                // messages whose id appears in message_id_selection. The selection has no
                // placeholders, so the bind array is empty. Each row becomes a Triple through
                // CursorMappers kind 4.
                androidx.sqlite.db.SupportSQLiteQueryBuilder queryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("attachment");
                queryBuilder.columns(new String[]{"message_id", "preview_id", "content_id"});
                Object[] bindArgs = new Object[0];
                queryBuilder.selection("\n        message_id IN (SELECT value FROM message_id_selection)\n    ", bindArgs);
                Iterable rows = CursorUtils.readCursorToList(databaseReader.queryWithStatement(queryBuilder.create()), new CursorMappers(4));

                // Preview and content ids share one list per message, in row order with the
                // preview first within a row, and null ids are skipped. Rows (7, 1, 2) and (7,
                // null, 3) give 7 -> [1, 2, 3]. A message whose ids are all null gets no entry,
                // and the LinkedHashMap keeps message ids in the order first seen.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (kotlin.Triple triple : (Iterable<kotlin.Triple>) rows) {
                    long messageId = ((Number) triple.getFirst()).longValue();
                    Long previewId = (Long) triple.getSecond();
                    Long contentId = (Long) triple.getThird();
                    if (previewId != null) {
                        List previews = (List) linkedHashMap.get(messageId);
                        if (previews != null) {
                            previews.add(previewId);
                        } else {
                            Long key = messageId;
                            Long[] vararg = new Long[]{previewId};
                            LinkedList linkedList = new LinkedList();
                            kotlin.collections.CollectionsKt.addAll(linkedList, vararg);
                            linkedHashMap.put(key, linkedList);
                        }
                    }
                    if (contentId != null) {
                        List contentIds = (List) linkedHashMap.get(messageId);
                        if (contentIds != null) {
                            contentIds.add(contentId);
                        } else {
                            Long key = messageId;
                            Long[] vararg = new Long[]{contentId};
                            LinkedList linkedList = new LinkedList();
                            kotlin.collections.CollectionsKt.addAll(linkedList, vararg);
                            linkedHashMap.put(key, linkedList);
                        }
                    }
                }

                return linkedHashMap;
        }

        StaticAttachmentData entity = (StaticAttachmentData) value;

        // True when TaskAwaiter.hasFlag reports the flag with mask 1 set in entity.flags.
        return TaskAwaiter.hasFlag(entity.flags, 1);
    }
}
