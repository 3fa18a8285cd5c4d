/*
 * Binds and runs the fts_attachment insert once per id. Each attachment row id is paired with the
 * attachment at the same index in the owning AttachmentIndexWriter, and the same prepared
 * statement is rebound and executed for every pair.
 */
package app.message.db;

import app.mail.content.StaticAttachmentFtsData;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;

public final class AttachmentDocidBinder implements kotlin.jvm.functions.Function1 {
    public final List $ids;
    public final AttachmentIndexWriter this$0;

    public AttachmentDocidBinder(List list, AttachmentIndexWriter attachmentIndexWriter) {
        this.$ids = list;
        this.this$0 = attachmentIndexWriter;
    }

    @Override
    public final Object invoke(Object p1) {
        SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement)p1;
        Iterator iterator = this.$ids.iterator();
        int i = 0;
        // Each docid belongs to the attachment at the same position.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int i2 = i + 1;
            // Guards against the index wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long longValue = ((Number)next).longValue();
            // attachments.get(i) requires the attachments list to have at least as many entries as
            // $ids. For ids [41, 42] the rows written are (41, first name) and (42, second name).
            StaticAttachmentFtsData staticAttachmentFtsData = this.this$0.attachments.get(i);
            sqlStatement.bindLong(1, longValue);
            sqlStatement.bindString(2, staticAttachmentFtsData.name);
            sqlStatement.executeUpdateDelete();
            i = i2;
        }
        return kotlin.Unit.INSTANCE;
    }
}
