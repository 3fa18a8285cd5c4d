/*
 * Binds and executes the two prepared search history statements for every entry of the transaction
 * held in arg. Both statements are fetched from the map by their exact SQL text. They are reused
 * across entries, with every parameter bound again each time. All kinds, 0 included, take the same
 * path.
 */
package app.database;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.flow.chunk.BooleanUtils;
import app.dynamic.DynamicSearchHistoryItemData;
import app.sql.StatementExtensions;

public final class SearchHistoryWriter implements kotlin.jvm.functions.Function1 {
    /**
     * Kind 0 writes the entries of a SearchHistoryInsertTransaction.
     */
    public final Object arg;
    public final int kind;

    public SearchHistoryWriter(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            default:
                Map it = (Map) obj;
                // getValue throws NoSuchElementException when either statement is missing, so
                // these keys must equal the strings in SearchHistoryInsertTransaction.
                androidx.sqlite.db.SupportSQLiteStatement orThrow = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(it, "\n        INSERT OR REPLACE INTO search_history (\n            item_id,\n            last_used_at,\n            phrase,\n            phrase_body,\n            phrase_subject,\n            phrase_sender,\n            phrase_recipient,\n            phrase_attachment_name,\n            with_attachments,\n            with_icon,\n            unread,\n            time_since,\n            time_before,\n            folder_include,\n            folder_exclude\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ");
                androidx.sqlite.db.SupportSQLiteStatement orThrow2 = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(it, "\n        INSERT INTO fts_search_history (\n            docid,\n            phrase,\n            phrase_body,\n            phrase_subject,\n            phrase_sender,\n            phrase_recipient,\n            phrase_attachment_name            \n        ) VALUES (?, ?, ?, ?, ?, ?, ?);\n    ");
                for (DynamicSearchHistoryItemData next : ((SearchHistoryInsertTransaction) this.arg).searchHistory) {
                    orThrow.bindString(1, next.itemId);
                    orThrow.bindLong(2, next.lastUsedAt);
                    // Parameters 3 to 8 take each phrase field, or SQL NULL when that field is
                    // absent.
                    String str = next.phrase;
                    if (str != null) {
                        orThrow.bindString(3, str);
                    } else {
                        orThrow.bindNull(3);
                    }
                    String str2 = next.phraseBody;
                    if (str2 != null) {
                        orThrow.bindString(4, str2);
                    } else {
                        orThrow.bindNull(4);
                    }
                    String str3 = next.phraseSubject;
                    if (str3 != null) {
                        orThrow.bindString(5, str3);
                    } else {
                        orThrow.bindNull(5);
                    }
                    String str4 = next.phraseSender;
                    if (str4 != null) {
                        orThrow.bindString(6, str4);
                    } else {
                        orThrow.bindNull(6);
                    }
                    String str5 = next.phraseRecipient;
                    if (str5 != null) {
                        orThrow.bindString(7, str5);
                    } else {
                        orThrow.bindNull(7);
                    }
                    String str6 = next.phraseAttachmentName;
                    if (str6 != null) {
                        orThrow.bindString(8, str6);
                    } else {
                        orThrow.bindNull(8);
                    }
                    String str8 = null;
                    // Nullable booleans are bound as longs through BooleanUtils.toLong, or as NULL
                    // when absent. The two time bounds are bound as nullable longs.
                    StatementExtensions.bindNullableLong(orThrow, 9, next.withAttachments != null ? Long.valueOf(BooleanUtils.toLong(next.withAttachments.booleanValue())) : null);
                    StatementExtensions.bindNullableLong(orThrow, 10, next.withIcon != null ? Long.valueOf(BooleanUtils.toLong(next.withIcon.booleanValue())) : null);
                    StatementExtensions.bindNullableLong(orThrow, 11, next.unread != null ? Long.valueOf(BooleanUtils.toLong(next.unread.booleanValue())) : null);
                    StatementExtensions.bindNullableLong(orThrow, 12, next.timeSince);
                    StatementExtensions.bindNullableLong(orThrow, 13, next.timeBefore);
                    // Folder lists are stored as comma-separated ids, and a null or empty list
                    // becomes NULL, so an empty list and an absent one are stored the same way.
                    // Example: [3, 8] is stored as "3,8". The limit of -1 means no truncation, so
                    // the "..." marker is never added.
                    List<Long> list = next.folderIncludeList;
                    String str7 = null;
                    if (list != null) {
                        if (list.isEmpty()) {
                            list = null;
                        }
                        if (list != null) {
                            str7 = kotlin.collections.CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
                        }
                    } else {
                        str7 = null;
                    }
                    if (str7 != null) {
                        orThrow.bindString(14, str7);
                    } else {
                        orThrow.bindNull(14);
                    }
                    List<Long> list2 = next.folderExcludeList;
                    if (list2 != null) {
                        if (list2.isEmpty()) {
                            list2 = null;
                        }
                        if (list2 != null) {
                            str8 = kotlin.collections.CollectionsKt.joinToString(list2, ",", "", "", -1, "...", null);
                        }
                    }
                    if (str8 != null) {
                        orThrow.bindString(15, str8);
                    } else {
                        orThrow.bindNull(15);
                    }
                    // executeInsert returns the row id of the history row, which is bound as the
                    // docid so the full-text row shares it. The history row must therefore be
                    // inserted before the full-text one.
                    orThrow2.bindLong(1, orThrow.executeInsert());
                    // The full-text row gets the tokenized forms of the six phrase fields, each
                    // bound as a string, rather than the raw text stored above.
                    orThrow2.bindString(2, next.tokenizedPhrase);
                    orThrow2.bindString(3, next.tokenizedPhraseBody);
                    orThrow2.bindString(4, next.tokenizedPhraseSubject);
                    orThrow2.bindString(5, next.tokenizedPhraseSender);
                    orThrow2.bindString(6, next.tokenizedPhraseRecipient);
                    orThrow2.bindString(7, next.tokenizedPhraseAttachmentName);
                    orThrow2.executeInsert();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
