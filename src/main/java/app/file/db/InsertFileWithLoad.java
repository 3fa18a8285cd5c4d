/*
 * Inserts a FileLoadData as a new load row plus a file row pointing at it, and returns the file's
 * rowid. Both statements are prepared together and bound by InsertFileWithLoadBinder. The SQL
 * strings double as map keys for that binder, so their text must stay identical to the copies
 * there.
 */
package app.file.db;

import kotlin.collections.CollectionsKt;
import app.db.messages.DatabaseWrite;
import app.file2.FileLoadData;
import kotlin.jvm.internal.Ref;
import core.database.StatementCachingDatabase;

public final class InsertFileWithLoad extends core.database.WriteQuery<Long> {
    public final FileLoadData fileWithLoad;

    public InsertFileWithLoad(FileLoadData fileLoadData) {
        super(null);
        this.fileWithLoad = fileLoadData;
    }

    @Override
    public final Long write(StatementCachingDatabase db) {
        Ref.ObjectRef mutableHolder = new Ref.ObjectRef();
        // The list order here does not set execution order. The binder runs the statements itself
        // in the order it needs.
        db.writeAll(CollectionsKt.listOf("\n        INSERT INTO file (\n            account_id,\n            ref_count,\n            pending,\n            load_id\n        ) VALUES (?, ?, ?, ?);\n    ", "\n        INSERT INTO load (\n            status,\n            size,\n            add_time,\n            used_time,\n            name,\n            category,\n            is_inline,\n            sha1_checksum,\n            message_id,\n            attachment_id,\n            downloaded\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);\n    "), new InsertFileWithLoadBinder(mutableHolder, this));
        Long id = (Long) mutableHolder.element;
        // A missing id means the binder did not complete the file insert, so an exception is
        // thrown rather than returning null.
        if (id != null) {
            return id;
        }
        throw new IllegalStateException("Insert did not return ID");
    }
}
