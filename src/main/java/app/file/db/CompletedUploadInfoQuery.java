/*
 * Looks up a file row, follows it to its load row and returns that file's attachment details only
 * when the load is DONE, not inline and in the requested category; otherwise it returns null. Each
 * check reads one column through its own binder and returns at the first failure, so later columns
 * are never read for a rejected file. UploadInfoReader then reads the details in one batch, using
 * the statements keyed by their SQL text and the load id found here.
 */
package app.file.db;

import kotlinx.coroutines.Job;
import app.continuations.PopupDismissContinuation;
import app.db.messages.DatabaseQuery;
import app.file2.FileAttachmentData;
import app.file2.FileStatus;
import kotlin.collections.CollectionsKt;
import core.database.DatabaseReader;
import filter.NumberUtils;
import media.classify.FileCategory;

import java.util.Iterator;
import java.util.List;

public final class CompletedUploadInfoQuery extends DatabaseQuery<FileAttachmentData> {

    public final long loadId;
    public final FileCategory category;

    public CompletedUploadInfoQuery(long loadId, FileCategory category, Job ctx) {
        super(ctx);
        this.loadId = loadId;
        this.category = category;
    }

    @Override
    public final FileAttachmentData read(DatabaseReader reader) {
        Object fetchedLoadId = reader.executeForResult("\n        SELECT load_id FROM file\n        WHERE id = ?;\n    ", new PopupDismissContinuation(3, this));
        // A null result means the file gave no load id, so there is nothing to describe.
        if (fetchedLoadId == null) {
            return null;
        }
        long actualLoadId = ((Number) fetchedLoadId).longValue();
        long statusValue = reader.executeInsert("\n        SELECT status FROM load WHERE id = ?;\n    ", new StatusParamBinderAlt(actualLoadId));
        Iterator iter1 = FileStatus.VALUES.iterator();
        FileStatus matchedStatus = null;
        while (iter1.hasNext()) {
            Object cand = iter1.next();
            FileStatus st = (FileStatus) cand;
            if (st.code == statusValue) {
                matchedStatus = (FileStatus) cand;
                break;
            }
        }
        // A status code not found in FileStatus.VALUES counts as UNDONE, which the DONE check
        // below then rejects.
        if (matchedStatus == null) {
            matchedStatus = FileStatus.UNDONE;
        }
        if (matchedStatus != FileStatus.DONE) {
            return null;
        }
        if (NumberUtils.toBoolean(reader.executeInsert("\n        SELECT is_inline FROM load WHERE id = ?;\n    ", new InlineFlagBinderAlt(actualLoadId)))) {
            return null;
        }
        int catCodeValue = (int) reader.executeInsert("\n        SELECT category FROM load WHERE id = ?;\n    ", new CategoryBinder(actualLoadId));
        FileCategory fileCategory;
        // The stored category is an index into FileCategory.VALUES; anything outside 0..size-1,
        // such as -1, falls back to OTHER.
        if (catCodeValue >= 0 && catCodeValue < FileCategory.VALUES.size()) {
            fileCategory = FileCategory.VALUES.get(catCodeValue);
        } else {
            fileCategory = FileCategory.OTHER;
        }
        boolean categoryMatch = (fileCategory == this.category);
        if (!categoryMatch) {
            return null;
        }
        // These strings are the map keys UploadInfoReader looks up, so they must match its copies
        // exactly, whitespace included.
        List statementKeys = CollectionsKt.listOf(new String[]{
                "\n        SELECT account_id FROM file\n        WHERE id = ?;\n    ",
                "\n        SELECT size FROM load WHERE id = ?;\n    ",
                "\n        SELECT name FROM load WHERE id = ?;\n    ",
                "\n        SELECT add_time FROM load WHERE id = ?;\n    ",
                "\n        SELECT used_time FROM load WHERE id = ?;\n    ",
                "\n        SELECT file_id FROM preview WHERE load_id = ?;\n    "});
        Object readInfo = reader.executeForMap(statementKeys, new UploadInfoReader(this, actualLoadId));
        return (FileAttachmentData) readInfo;
    }
}
