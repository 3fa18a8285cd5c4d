/*
 * Receives the prepared statements keyed by their exact SQL text. It fills the load statement from
 * the FileLoadData and runs it, then fills the file statement using the new load rowid and runs
 * it. Finally it stores the file's rowid for InsertFileWithLoad.
 */
package app.file.db;

import kotlin.Unit;
import app.file2.FileLoadData;
import app.flow.chunk.BooleanUtils;
import kotlin.jvm.functions.Function1;
import app.sql.StatementExtensions;
import kotlin.jvm.internal.Ref;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Map;

// Inserts the load row first, then the file row that references it
public final class InsertFileWithLoadBinder implements Function1<Map, Unit> {
    public final Ref.ObjectRef resultHolder;
    public final InsertFileWithLoad insertFileWithLoad;

    public InsertFileWithLoadBinder(Ref.ObjectRef mutableHolder, InsertFileWithLoad insertFileWithLoad) {
        this.resultHolder = mutableHolder;
        this.insertFileWithLoad = insertFileWithLoad;
    }

    @Override
    public final Unit invoke(Map statements) {
        // MapsKt.getValue throws NoSuchElementException for a missing key. Any whitespace
        // difference from the SQL text in InsertFileWithLoad therefore fails here.
        SupportSQLiteStatement fileStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        INSERT INTO file (\n            account_id,\n            ref_count,\n            pending,\n            load_id\n        ) VALUES (?, ?, ?, ?);\n    ");
        SupportSQLiteStatement loadStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        INSERT INTO load (\n            status,\n            size,\n            add_time,\n            used_time,\n            name,\n            category,\n            is_inline,\n            sha1_checksum,\n            message_id,\n            attachment_id,\n            downloaded\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ");
        InsertFileWithLoad insertFileWithLoad = this.insertFileWithLoad;
        loadStatement.bindLong(1, insertFileWithLoad.fileWithLoad.status.code);
        FileLoadData fileWithLoad = insertFileWithLoad.fileWithLoad;
        loadStatement.bindLong(2, fileWithLoad.size);
        loadStatement.bindLong(3, fileWithLoad.addTime);
        loadStatement.bindLong(4, fileWithLoad.usedTime);
        loadStatement.bindString(5, fileWithLoad.name);
        // category is stored as its enum ordinal, so reordering the enum's constants would change
        // what existing rows mean. status is stored through its code field instead.
        loadStatement.bindLong(6, fileWithLoad.category.ordinal());
        loadStatement.bindLong(7, BooleanUtils.toLong(fileWithLoad.isInline));
        String sha1Checksum = fileWithLoad.sha1Checksum;
        // A null checksum must be bound with bindNull, because bindString does not take null. The
        // three nullable longs that follow use a helper for the same reason.
        if (sha1Checksum != null) {
            loadStatement.bindString(8, sha1Checksum);
        } else {
            loadStatement.bindNull(8);
        }
        StatementExtensions.bindNullableLong(loadStatement, 9, fileWithLoad.messageId);
        StatementExtensions.bindNullableLong(loadStatement, 10, fileWithLoad.attachmentId);
        StatementExtensions.bindNullableLong(loadStatement, 11, fileWithLoad.downloaded);
        // The load must be inserted first, because its rowid becomes the file's load_id in the
        // fourth file placeholder.
        long loadId = loadStatement.executeInsert();
        fileStatement.bindLong(1, fileWithLoad.accountId);
        fileStatement.bindLong(2, fileWithLoad.refCount);
        fileStatement.bindLong(3, BooleanUtils.toLong(fileWithLoad.isPending));
        fileStatement.bindLong(4, loadId);
        // The file's rowid, not the load's, is what InsertFileWithLoad returns.
        this.resultHolder.element = fileStatement.executeInsert();
        return Unit.INSTANCE;
    }
}
