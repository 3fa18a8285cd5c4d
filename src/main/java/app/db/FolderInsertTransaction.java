/*
 * Writes a list of folders into the folder table with one five-placeholder INSERT for id, name,
 * visible, position and initial_total. The statement goes to StateActionFunction(1, this), which
 * receives this transaction and so its folders list.
 */
package app.db;

import java.util.ArrayList;

import core.database.StatementCachingDatabase;
import app.db.messages.DatabaseWrite;
import app.state.StateActionFunction;

public final class FolderInsertTransaction extends DatabaseWrite {
    public final ArrayList folders;

    public FolderInsertTransaction(ArrayList arrayList) {
        super(null);
        this.folders = arrayList;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        INSERT INTO folder (\n            id,\n            name,\n            visible,\n            position,\n            initial_total\n        ) VALUES (?, ?, ?, ?, ?);\n    ", new StateActionFunction(1, this));
        return kotlin.Unit.INSTANCE;
    }
}
