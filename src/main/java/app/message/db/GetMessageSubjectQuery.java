/*
 * Builds a preview of one message. It reads the subject row by id, then MessageDetailsCallback
 * kind 0 loads the addresses and attachments for that row with the same reader. This query's
 * withAddresses and onlyFlagged fields decide what the callback includes.
 */
package app.message.db;

import app.core.util.CursorUtils;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.mail.content.MessagePreviewContentData;
import core.database.DatabaseReader;

import java.util.LinkedList;

public final class GetMessageSubjectQuery extends DatabaseQuery<MessagePreviewContentData> {
                public final long messageId;
                public final boolean onlyFlagged;
                public final boolean withAddresses;

        public GetMessageSubjectQuery(long messageId, boolean onlyFlagged, boolean withAddresses, Job context) {
            super(context);
                this.messageId = messageId;
                this.onlyFlagged = onlyFlagged;
                this.withAddresses = withAddresses;
            }

            @Override
            public MessagePreviewContentData read(DatabaseReader db) {
                androidx.sqlite.db.SupportSQLiteQueryBuilder builder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("message");
                    builder.columns(new String[]{"subject"});
                    builder.selection("\n        id = ? \n    ", new Long[]{Long.valueOf(messageId)});
                // The callback receives this query for its fields and the reader, so its follow-up
                // queries run on the same reader as the subject query.
                LinkedList intoList = CursorUtils.readCursorToList(db.query(builder.create()), new MessageDetailsCallback(this, db, 0));
                // An unknown id leaves the list empty, and first then throws
                // NoSuchElementException.
                return (MessagePreviewContentData) kotlin.collections.CollectionsKt.first(intoList);
            }
        }
