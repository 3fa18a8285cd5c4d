package lanlator;

import app.core.util.CursorUtils;
import app.message.db.AttachmentRowMapper;
import core.database.DatabaseReader;

import java.util.LinkedList;

/**
 * Per-message loader picked by kind. Kind 2 maps a message id to the pair (id, its attachments),
 * read through the DatabaseReader target; a message without attachments gives null, so
 * mapNotNull leaves it out of the map.
 */
public final class LanlatorLoader implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public LanlatorLoader(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Long id = (Long) obj;
        androidx.sqlite.db.SupportSQLiteQueryBuilder attachmentQuery = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("attachment");
        attachmentQuery.columns(new String[]{"attachment_id", "name", "size", "flags", "category", "preview_id", "content_id",
                "expires"});
        attachmentQuery.selection("\n        message_id = ?\n    ", new Long[]{id});
        LinkedList attachments = CursorUtils.readCursorToList(((DatabaseReader) this.target).query(attachmentQuery.create()), new AttachmentRowMapper());
        if (attachments.isEmpty()) {
            return null;
        }
        return new kotlin.Pair<>(id, attachments);
    }
}
