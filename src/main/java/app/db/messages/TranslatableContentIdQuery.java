/*
 * Looks up the id of the message_translatable_content row for one message and one pair of
 * languages. StatementBinder2 case 0 binds the message id and both language codes in the same
 * order as the SQL placeholders, and it reduces a missing row to 0. read turns that 0 back into
 * null, so callers receive either a non-zero id or null.
 */
package app.db.messages;

import kotlinx.coroutines.Job;
import core.database.DatabaseReader;
import translation.model.Language;

public final class TranslatableContentIdQuery extends DatabaseQuery<Long> {
    public final long messageId;
    public final Language sourceLanguage;
    public final Language targetLanguage;

    public TranslatableContentIdQuery(long messageId, Language sourceLanguage, Language targetLanguage, Job context) {
        super(context);
        this.messageId = messageId;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override // core.database.ReadQuery
    public final Long read(DatabaseReader db) {
        long id = db.executeInsert("\n        SELECT id FROM message_translatable_content\n        WHERE message_id = ?\n        AND source_language = ?\n        AND target_language = ?;\n    ", new StatementBinder2(0, this));
        Long l = id;
        // 0 stands for no matching row
        if (id != 0L) {
            return l;
        }
        return null;
    }
}
