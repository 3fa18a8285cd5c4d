package app.database;

import java.util.Map;

public final class FolderDeleteAction implements r5.l_2 {

    public final long visibility;

    public final long position;

    public final FolderRemoveTransaction folderRef;

    public FolderDeleteAction(
            long j,
            long j2,
            FolderRemoveTransaction folderRemoveTransaction) {
        this.visibility = j;
        this.position = j2;
        this.folderRef = folderRemoveTransaction;
    }

    /**
     * The shift runs before the delete. Among folders with the same visibility, those above the
     * removed position move down one: removing position 2 of 0 to 4 turns 3 and 4 into 2 and 3.
     */
    @Override
    public final Object g(Object obj) {
        Map cache = (Map) obj;
        // Each SQL text is identical to one listed in FolderRemoveTransaction.write.
        K0.g_2 stmt = (K0.g_2) d5.C_2.e(cache,
                "\n        UPDATE folder\n        SET position = position - 1\n        WHERE visible = ? AND position > ?;\n    ");
        stmt.bindLong(1, this.visibility);
        stmt.bindLong(2, this.position);
        stmt.executeUpdateDelete();

        K0.g_2 stmt2 = (K0.g_2)
                d5.C_2.e(cache, "\n        DELETE FROM folder\n        WHERE id = ?;\n    ");
        stmt2.bindLong(1, this.folderRef.folderId);
        stmt2.executeUpdateDelete();
        return c5.z_2.a;
    }
}
