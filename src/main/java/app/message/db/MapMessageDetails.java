/*
 * Reads the stored details of one attachment, named by an AttachmentRef, through four prepared
 * single-value statements for name, flags, preview id and content id. Each statement is bound with
 * the message id, then the attachment id, before it runs. The result pairs the ref with a
 * StaticAttachmentMainData, or is null when the name or flags are absent.
 */
package app.message.db;

import app.core.util.ComponentFactory;
import app.mail.content.AttachmentRef;
import app.mail.content.StaticAttachmentMainData;
import filter.NumberUtils;

public final class MapMessageDetails implements kotlin.jvm.functions.Function1 {
    public final androidx.sqlite.db.SupportSQLiteStatement contentIdStatement;
    public final androidx.sqlite.db.SupportSQLiteStatement flagsStatement;
    public final androidx.sqlite.db.SupportSQLiteStatement nameStatement;
    public final androidx.sqlite.db.SupportSQLiteStatement previewIdStatement;

    /**
     * Arguments must come in the order name, flags, preview id, content id, and each statement's
     * parameters must be message_id then attachment_id.
     */
    public MapMessageDetails(androidx.sqlite.db.SupportSQLiteStatement sqlStatement, androidx.sqlite.db.SupportSQLiteStatement sqlStatement2, androidx.sqlite.db.SupportSQLiteStatement sqlStatement3, androidx.sqlite.db.SupportSQLiteStatement sqlStatement4) {
        this.nameStatement = sqlStatement;
        this.flagsStatement = sqlStatement2;
        this.previewIdStatement = sqlStatement3;
        this.contentIdStatement = sqlStatement4;
    }

    @Override
    public final Object invoke(Object obj) {
        AttachmentRef attachmentRef = (AttachmentRef) obj;
        long j = attachmentRef.messageId;
        long j2 = attachmentRef.attachmentId;
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement = this.nameStatement;
        sqlStatement.bindLong(1, j);
        sqlStatement.bindLong(2, j2);
        String queryStringOrNull = ComponentFactory.queryStringOrNull(sqlStatement);
        // A missing name and an empty one both end as null, so either makes the whole result null
        // below.
        String str = queryStringOrNull == null ? "" : queryStringOrNull;
        if (str.length() <= 0) {
            str = null;
        }
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement2 = this.flagsStatement;
        sqlStatement2.bindLong(1, j);
        sqlStatement2.bindLong(2, j2);
        Long queryLongOrNull = ComponentFactory.queryLongOrNull(sqlStatement2);
        // A missing flags value becomes -1 and then null, and only values of 0 and up survive. For
        // example, a stored 5 gives Integer 5, while a stored -3 also gives null.
        long longValue = queryLongOrNull != null ? queryLongOrNull.longValue() : -1L;
        Long queryLongOrNull2 = longValue > -1 ? Long.valueOf(longValue) : null;
        // The long is narrowed with a plain int cast, so values above Integer.MAX_VALUE wrap
        // around.
        Integer valueOf = queryLongOrNull2 != null ? Integer.valueOf((int) queryLongOrNull2.longValue()) : null;
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement3 = this.previewIdStatement;
        sqlStatement3.bindLong(1, j);
        sqlStatement3.bindLong(2, j2);
        long orZero = NumberUtils.orZero(ComponentFactory.queryLongOrNull(sqlStatement3));
        kotlin.Pair pair = null;
        Long valueOf2 = Long.valueOf(orZero);
        // A result of 0 becomes null, so a stored preview id of 0 reads as no preview id.
        if (orZero == 0) {
            valueOf2 = null;
        }
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement4 = this.contentIdStatement;
        sqlStatement4.bindLong(1, j);
        sqlStatement4.bindLong(2, j2);
        long orZero2 = NumberUtils.orZero(ComponentFactory.queryLongOrNull(sqlStatement4));
        Long valueOf3 = Long.valueOf(orZero2);
        // The content id follows the same rule: 0 becomes null.
        if (orZero2 == 0) {
            valueOf3 = null;
        }
        String str2 = str;
        // The attachment only counts as present when it has both a name and flags
        if (str != null) {
            kotlin.Pair pair2;
            if (valueOf != null) {
                StaticAttachmentMainData staticAttachmentMainData = new StaticAttachmentMainData(str2, valueOf.intValue(), valueOf2, valueOf3);
                pair2 = new kotlin.Pair(attachmentRef, staticAttachmentMainData);
            } else {
                pair2 = null;
            }
            if (pair2 != null) {
                pair = pair2;
            }
        }
        return pair;
    }
}
