/*
 * Finds files whose load is older than usedTimeBefore, is not inline, has status 2, and has no
 * upload row. Only the four file columns are returned, mapped by FileRowMapper.
 */
package app.file.db;

import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class GetUnusedFiles extends DatabaseQuery<java.util.List<app.file2.FileData>> {
    public final long usedTimeBefore;

    public GetUnusedFiles(long usedTimeBefore) {
        super(null);
        this.usedTimeBefore = usedTimeBefore;
    }

    @Override
    public final java.util.List<app.file2.FileData> read(DatabaseReader db) {
        Object parameter = String.valueOf(this.usedTimeBefore);
        // The LEFT JOIN with upload.id IS NULL keeps only loads that have no upload row. The
        // comparison is strict, so a load whose used_time equals the threshold is kept out.
        return CursorUtils.readCursorToList(db.query("\n        SELECT\n            file.id,\n            file.account_id,\n            file.ref_count,\n            file.pending\n        FROM file\n        INNER JOIN load ON file.load_id = load.id\n        LEFT JOIN upload ON load.id = upload.load_id\n        WHERE \n            load.used_time < ? AND \n            load.is_inline = 0 AND\n            load.status = 2 AND\n            upload.id IS NULL;\n    ", new Object[]{parameter}), new FileRowMapper());
    }
}
