/*
 * Qualified file-table column names, in the four positions FileRowMapper reads.
 */
package app.file.db;

public final class FileColumns {
    public static final String[] FILE_COLUMNS = {
        "file.id",
        "file.account_id",
        "file.ref_count",
        "file.pending"
    };
}
