/*
 * Updates the category of attachments identified by message and attachment id. It runs the UPDATE
 * once per entry through CategoryUpdateCallback and returns whether the last executed update
 * changed a row.
 */
package app.message.db;

import app.attachments2.FileCategory;
import app.db.messages.DatabaseWrite;
import app.mail.content.AttachmentRef;
import kotlin.jvm.internal.Ref.BooleanRef;
import core.database.StatementCachingDatabase;

import java.util.HashMap;

public final class UpdateCategoriesTransaction extends DatabaseWrite {
    public final HashMap<AttachmentRef, FileCategory> categories;

    public UpdateCategoriesTransaction(HashMap<AttachmentRef, FileCategory> categories) {
        super(null);
        this.categories = categories;
    }

    @Override
    public final Object write(StatementCachingDatabase db) {
        BooleanRef resultHolder = new BooleanRef();
        db.write("\n        UPDATE attachment\n        SET category = ?\n        WHERE message_id = ? AND attachment_id = ?;\n    ", new CategoryUpdateCallback(this, resultHolder));
        // An empty map never runs the update, so the result stays false.
        return resultHolder.element;
    }
}
