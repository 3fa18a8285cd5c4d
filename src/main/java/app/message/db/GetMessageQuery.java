/*
 * Reads one message row by id, with the id, subject, snippet, former folder and body columns. The
 * row is mapped by QueryDispatcher kind 3, which also receives the reader.
 */
package app.message.db;

import app.core.util.CursorUtils;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.mail.content.MessageContentExtendedData;
import app.mail.handler.QueryDispatcher;
import core.database.DatabaseReader;

import java.util.LinkedList;

public final class GetMessageQuery extends DatabaseQuery<MessageContentExtendedData> {
                public final long messageId;

        public GetMessageQuery(long messageId, Job dispatcher) {
            super(dispatcher);
                this.messageId = messageId;
            }

            @Override
            public MessageContentExtendedData read(DatabaseReader db) {
                androidx.sqlite.db.SupportSQLiteQueryBuilder builder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("message");
                    builder.columns(new String[]{"id", "subject", "snippet", "former_folder", "webview_body"});
                    builder.selection("\n        id = ? \n    ", new Long[]{Long.valueOf(messageId)});
                LinkedList intoList = CursorUtils.readCursorToList(db.query(builder.create()), new QueryDispatcher(3,db));
                // Kotlin's first throws NoSuchElementException when no row has this id, so callers
                // must pass the id of an existing message.
                return (MessageContentExtendedData) kotlin.collections.CollectionsKt.first(intoList);
            }
        }
