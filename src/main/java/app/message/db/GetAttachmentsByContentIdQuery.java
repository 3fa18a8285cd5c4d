/*
 * Finds every attachment row, across all messages, whose content_id equals the given value. It
 * reads the id, message id, name, flags and preview id of each row and maps them with
 * AttachmentFieldMapper kind 1.
 */
package app.message.db;

import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import app.mappers.AttachmentFieldMapper;
import core.database.DatabaseReader;

public final class GetAttachmentsByContentIdQuery extends DatabaseQuery<java.util.List<?>> {
                public final long contentId;

        public GetAttachmentsByContentIdQuery(long contentId) {
            super(null);
                this.contentId = contentId;
            }

    @Override
            public java.util.List<?> read(DatabaseReader db) {
                androidx.sqlite.db.SupportSQLiteQueryBuilder builder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("attachment");
                    builder.columns(new String[]{"attachment_id", "message_id", "name", "flags", "preview_id"});
                    // The match is exact equality on content_id, bound as a long.
                    builder.selection("\n        content_id = ?\n    ", new Long[]{Long.valueOf(contentId)});

                return CursorUtils.readCursorToList(db.query(builder.create()), new AttachmentFieldMapper(1));
            }
        }
