/*
 * Sets the category of the attachment rows listed in UpdateCategoriesTransaction. The transaction
 * hands an instance to db.write along with its UPDATE statement. invoke then binds and runs that
 * statement once per map entry. It records whether rows changed in a BooleanRef, which the
 * transaction reads back after the write returns.
 */
package app.message.db;

import app.attachments2.FileCategory;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;
import app.mail.content.AttachmentRef;
import kotlin.jvm.internal.Ref.BooleanRef;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CategoryUpdateCallback implements Function1 {
    public final BooleanRef resultHolder;
    public final UpdateCategoriesTransaction owner;

    public CategoryUpdateCallback(UpdateCategoriesTransaction owner, BooleanRef resultHolder) {
        this.owner = owner;
        this.resultHolder = resultHolder;
    }


    @Override
    public final Object invoke(Object arg) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) arg;
        // This reads the owner's HashMap directly. Its iteration order is not defined, so which
        // entry decides the final result is not defined either.
        Set<Map.Entry<AttachmentRef, FileCategory>> entries = owner.categories.entrySet();
        Iterator<Map.Entry<AttachmentRef, FileCategory>> entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            AttachmentRef attachmentRef = (AttachmentRef) entry.getKey();
            FileCategory category = (FileCategory) entry.getValue();
            long value = category.getId();
            // Parameter order follows the SQL: category first, then message_id, then
            // attachment_id.
            statement.bindLong(1, value);
            statement.bindLong(2, attachmentRef.messageId);
            statement.bindLong(3, attachmentRef.attachmentId);
            // The schema allows one attachment row per attachment_id and message_id pair, so each
            // run changes zero or one row.
            int updated = statement.executeUpdateDelete();
            // Only the outcome of the last update is kept.
            resultHolder.element = updated > 0;
        }
        return Unit.INSTANCE;
    }
}
