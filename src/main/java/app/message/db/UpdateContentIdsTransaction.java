/*
 * Sets content_id on attachment rows matched by message_id and attachment_id for the given
 * attachment list. It uses one prepared UPDATE that StatementAction, given this transaction, works
 * with.
 */
package app.message.db;

import app.db.StatementAction;
import app.db.messages.DatabaseWrite;
import kotlin.Unit;
import app.mail.content.StaticAttachmentContentData;
import core.database.StatementCachingDatabase;

import java.util.List;

public final class UpdateContentIdsTransaction extends DatabaseWrite {
    public final List<StaticAttachmentContentData> attachments;

    public UpdateContentIdsTransaction(List attachments) {
        super(null);
        this.attachments = attachments;
    }

    @Override
    public final Unit write(StatementCachingDatabase db) {
        StatementAction statementAction = new StatementAction(1, this);
        // The attachment_content_id index in StaticDatabaseSchema covers the column written here.
        db.write("\n        UPDATE attachment\n        SET content_id = ?\n        WHERE message_id = ? AND attachment_id = ?;\n    ", statementAction);
        return Unit.INSTANCE;
    }
}
