/*
 * Reads stored details for a set of file ids and returns an empty list at once when the set is
 * empty. Otherwise it prepares nine single-column lookups across file, load and preview, keyed by
 * their SQL text. SaveFilterTransaction then builds the result list from them through
 * executeForMap.
 */
package app.file.db;

import app.db.SaveFilterTransaction;
import app.db.messages.DatabaseQuery;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import core.database.DatabaseReader;
import selection.FileIdSelection;

import java.util.List;

public final class FileRowsByIdQuery extends DatabaseQuery<java.util.List<app.file2.FileAttachmentInternalData>> {

    public final FileIdSelection input;

    public FileRowsByIdQuery(FileIdSelection input) {
        super(null);
        this.input = input;
    }

    /**
     * Wraps a plain id set in a FileIdSelection.
     */
    public FileRowsByIdQuery(java.util.Set<Long> ids) {
        this(new FileIdSelection(ids));
    }

    @Override
    public final java.util.List<app.file2.FileAttachmentInternalData> read(DatabaseReader reader) {
        // Skipping the empty case avoids preparing nine statements that would never run.
        if (!input.ids.isEmpty()) {
            SaveFilterTransaction saveFilterTransaction = new SaveFilterTransaction(3, this);
            return (List) reader.executeForMap(CollectionsKt.listOf(new String[]{
                    "\n        SELECT load_id FROM file\n        WHERE id = ?;\n    ",
                    "\n        SELECT account_id FROM file\n        WHERE id = ?;\n    ",
                    "\n        SELECT ref_count FROM file\n        WHERE id = ?;\n    ",
                    "\n        SELECT pending FROM file\n        WHERE id = ?;\n    ",
                    "\n        SELECT size FROM load WHERE id = ?;\n    ",
                    "\n        SELECT name FROM load WHERE id = ?;\n    ",
                    "\n        SELECT add_time FROM load WHERE id = ?;\n    ",
                    "\n        SELECT used_time FROM load WHERE id = ?;\n    ",
                    "\n        SELECT file_id FROM preview WHERE load_id = ?;\n    "
            }), saveFilterTransaction);
        }
        return EmptyList.INSTANCE;
    }
}
