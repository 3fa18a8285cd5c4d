/*
 * Returns a file's account id only when its load row is DONE, not inline and in the requested
 * category, and null in every other case. It reads the file's load id, then checks status, inline
 * flag and category in that order. Each check goes through a binder that binds the load id and
 * reads a single long. account_id is read last, only after all checks pass.
 */
package app.file.db;

import kotlinx.coroutines.Job;
import app.continuations.ForwardingInsertContinuation;
import app.continuations.MailChangeHandler;
import app.db.messages.DatabaseQuery;
import app.file2.FileStatus;
import core.database.DatabaseReader;
import filter.NumberUtils;
import media.classify.FileCategory;

import java.util.Iterator;

public final class FileAccountLookup extends DatabaseQuery<Long> {

    public final long loadId;
    public final FileCategory category;

    public FileAccountLookup(long xloadId, FileCategory xcategory, Job requestContext) {
        super(requestContext);
        this.loadId = xloadId;
        this.category = xcategory;
    }

    @Override
    public final Long read(DatabaseReader reader) {
        Object loadId = reader.executeForResult("\n        SELECT load_id FROM file\n        WHERE id = ?;\n    ", new MailChangeHandler(4, this));
        if (loadId != null) {
            long loadIdVal = ((Number) loadId).longValue();
            long fStatus = reader.executeInsert("\n        SELECT status FROM load WHERE id = ?;\n    ", new StatusParamBinder(loadIdVal));
            // This is a linear scan for the FileStatus whose code equals the stored value; no
            // match leaves fVal null.
            Iterator fIter = FileStatus.VALUES.iterator();
            Object fVal = null;
            while (fIter.hasNext()) {
                Object result = fIter.next();
                FileStatus fStat = (FileStatus) result;
                long fStatCode = fStat.code;
                if ((fStatCode == fStatus)) {
                    fVal = result;
                    break;
                }
            }
            FileStatus fileStatus = (FileStatus) fVal;
            // An unknown code becomes UNDONE and is then rejected by the DONE check below.
            if (fileStatus == null) {
                fileStatus = FileStatus.UNDONE;
            }
            // The || short-circuits, so is_inline is read only for a DONE load.
            if ((fileStatus != FileStatus.DONE) || (NumberUtils.toBoolean(reader.executeInsert("\n        SELECT is_inline FROM load WHERE id = ?;\n    ", new InlineFlagBinder(loadIdVal))))) {
                return null;
            }
            int fCategoryRaw = (int) reader.executeInsert("\n        SELECT category FROM load WHERE id = ?;\n    ", new CategoryParamBinder(loadIdVal));
            FileCategory fileCategory;
            // Out-of-range indexes such as -1 or VALUES.size() map to OTHER instead of throwing.
            if (fCategoryRaw >= 0 && fCategoryRaw < FileCategory.VALUES.size()) {
                fileCategory = FileCategory.VALUES.get(fCategoryRaw);
            } else {
                fileCategory = FileCategory.OTHER;
            }
            if (fileCategory == this.category) {
                return reader.executeInsert("\n        SELECT account_id FROM file\n        WHERE id = ?;\n    ", new ForwardingInsertContinuation(4, this));
            }
        }
        return null;
    }
}
