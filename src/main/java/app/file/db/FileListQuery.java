/*
 * Lists non-inline attachments of one category whose load.status is 2, joining file, load and
 * preview in one query, oldest add_time first. Two optional filters change the SQL text itself:
 * addTime adds a lower bound on add_time, and usedTime is used as the row LIMIT.
 */
package app.file.db;

import android.database.Cursor;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import kotlin.collections.CollectionsKt;
import core.database.DatabaseReader;
import app.core.util.CursorUtils;
import app.filter.forward.FilterRowMapper;
import media.classify.FileCategory;

public final class FileListQuery extends DatabaseQuery<java.util.List<app.file2.FileAttachmentData>> {

    public final FileCategory category;
    public final Long addTime;
    public final Long usedTime;

    public FileListQuery(FileCategory category, Long addTime, Long usedTime, Job requestContext) {
        super(requestContext);
        this.category = category;
        this.addTime = addTime;
        this.usedTime = usedTime;
    }

    @Override
    public final java.util.List<app.file2.FileAttachmentData> read(DatabaseReader reader) {
        // The INNER JOIN drops files without a load row. The LEFT JOIN keeps files without a
        // preview, giving a null preview_file_id.
        String query = "\n"
                + "            SELECT \n"
                + "                 file.id, \n"
                + "                 file.account_id, \n"
                + "                 load.size AS size,\n"
                + "                 load.name AS name,\n"
                + "                 load.add_time AS add_time,\n"
                + "                 load.used_time AS used_time,\n"
                + "                 preview.file_id AS preview_file_id\n"
                + "            FROM file\n"
                + "            INNER JOIN load ON file.load_id = load.id\n"
                + "            LEFT JOIN preview ON file.load_id = preview.load_id\n"
                + "            WHERE load.status = 2 AND load.is_inline = 0 AND load.category = ? "
                + (addTime == null ? "" : "AND load.add_time > ?") + "\n"
                + "            ORDER BY load.add_time ASC " + (usedTime == null ? "" : "LIMIT ?") + ";\n"
                + "        ";
        // listOfNotNull drops absent values so the arguments line up with the placeholders
        // present. For example, addTime null and usedTime 50 give SQL ending in load.category = ?
        // ORDER BY load.add_time ASC LIMIT ? and args [category ordinal, 50].
        Object[] args = CollectionsKt.listOfNotNull(
                new String[]{
                        String.valueOf(category.ordinal()),
                        addTime == null ? null : addTime.toString(),
                        usedTime == null ? null : usedTime.toString()})
                .toArray(new Object[0]);
        Cursor cursor = reader.query(query, args);
        return CursorUtils.readCursorToList(cursor, new FilterRowMapper(1));
    }
}
