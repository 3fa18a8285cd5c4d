/*
 * Reads the attachment id and category of the attachments of one message and returns them as a
 * map, mapping each row with AttachmentCategoryMapper kind 2. Hidden attachments are left out
 * unless includeHidden is set.
 */
package app.message.db;

import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import app.mappers.AttachmentCategoryMapper;
import core.database.DatabaseReader;

public final class GetAttachmentCategoriesQuery extends DatabaseQuery<java.util.Map<Long, app.attachments2.FileCategory>> {
                public final long messageId;
                public final boolean includeHidden;

        public GetAttachmentCategoriesQuery(long messageId, boolean includeHidden) {
            // No job is passed to the base query, unlike the queries that take one from their
            // caller.
            super(null);
                this.messageId = messageId;
                this.includeHidden = includeHidden;
            }

            @Override
            public java.util.Map<Long, app.attachments2.FileCategory> read(DatabaseReader db) {
                androidx.sqlite.db.SupportSQLiteQueryBuilder builder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("attachment");
                    builder.columns(new String[]{"attachment_id", "category"});
                    // Without includeHidden, rows that have bit 1 of flags set are excluded; for
                    // example, flags 3 is dropped and flags 2 is kept.
                    builder.selection(this.includeHidden ? "\n        message_id = ?\n    " : "\n        message_id = ? AND flags & 1 = 0\n    ", new Long[]{Long.valueOf(this.messageId)});
                // The mapped rows are passed to kotlin.collections.MapsKt.k before being returned, so the result is
                // not the row list itself.
                return kotlin.collections.MapsKt.toMap(CursorUtils.readCursorToList(db.query(builder.create()), new AttachmentCategoryMapper(2)));
            }
        }
