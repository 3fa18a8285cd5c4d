/*
 * Inserts a new file row and returns its rowid, with pending always true for rows made this way.
 * Binding is done by InsertFileBinder, which writes the rowid into the shared ObjectRef.
 */
package app.file.db;

import app.db.messages.DatabaseWrite;
import kotlin.jvm.internal.Ref;
import core.database.StatementCachingDatabase;

public final class InsertFile extends core.database.WriteQuery<Long> {
    public final long loadId;
    public final boolean pending;

    public InsertFile(long loadId) {
        super(null);
        this.loadId = loadId;
        this.pending = true;
    }

    @Override
    public final Long write(StatementCachingDatabase db) {
        Ref.ObjectRef mutableHolder = new Ref.ObjectRef();
        db.write("\n        INSERT INTO file (\n            account_id,\n            ref_count,\n            pending,\n            load_id\n        ) VALUES (?, ?, ?, ?);\n    ", new InsertFileBinder(this, mutableHolder));
        Long id = (Long) mutableHolder.element;
        // The holder stays null if the binder never ran its insert, and that case becomes an
        // IllegalStateException rather than a null return.
        if (id != null) {
            return id;
        }
        throw new IllegalStateException("File was not inserted");
    }
}
