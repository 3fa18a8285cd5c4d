/*
 * Reads a cursor row, runs a statement or inspects an object, with the behaviour chosen by kind.
 * Kind 0 reads one long, 1 executes an update or delete, 2 wraps a Forward action's recipients, 3
 * builds a file load record from fifteen columns, and any other kind checks an attachment's flags.
 */
package app.database;

import android.database.Cursor;

import java.util.Iterator;

import filter.NumberUtils;
import app.file2.FileLoadData;
import app.file2.FileStatus;
import media.classify.FileCategory;
import app.forwarding.ForwardFilterEmails;
import app.mail.content.StaticAttachmentData;
import app.support.CursorReader;
import app.flow.chunk.BooleanUtils;
import app.flow.chunk.TaskAwaiter;
import net.calrarex.mail.common.model.mail.filter.FilterAction;

public final class MessageRowBuilder implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public MessageRowBuilder(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Long.valueOf(((CursorReader) obj).cursor.getLong(0));
            case 1:
                ((androidx.sqlite.db.SupportSQLiteStatement) obj).executeUpdateDelete();
                return kotlin.Unit.INSTANCE;
            case 2:
                return new ForwardFilterEmails(((FilterAction.Forward) obj).recipientList);
            case 3:
                CursorReader r = (CursorReader) obj;
                Cursor cursor = r.cursor;
                long id = cursor.getLong(0);
                long accountId = cursor.getLong(1);
                long folderId = cursor.getLong(2);
                Long pinnedRaw = r.getNullableLong(3);
                // A NULL column and a stored 0 both map to false.
                boolean pinned = BooleanUtils.orFalse(
                        pinnedRaw != null ? Boolean.valueOf(NumberUtils.toBoolean(pinnedRaw.longValue())) : null);
                long loadStatusCode = cursor.getLong(4);

                // A linear search over the status entries: the first whose code equals the column
                // wins, and an unknown code falls back to UNDONE.
                Iterator iterator = FileStatus.entries.iterator();
                Object matched = null;
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (((FileStatus) candidate).code == loadStatusCode) {
                        matched = candidate;
                        break;
                    }
                }
                FileStatus loadStatus = matched != null ? (FileStatus) matched : FileStatus.UNDONE;

                long size = cursor.getLong(5);
                long createdTime = cursor.getLong(6);
                long modifiedTime = cursor.getLong(7);
                String filename = cursor.getString(8);
                int categoryIndex = (int) cursor.getLong(9);

                FileCategory fileType;
                // The range check keeps a bad stored index from throwing. Example: -1, or an index
                // equal to VALUES.size(), gives OTHER, while 0 gives VALUES.get(0).
                if (categoryIndex < 0 || categoryIndex >= FileCategory.VALUES.size()) {
                    fileType = FileCategory.OTHER;
                } else {
                    fileType = FileCategory.VALUES.get(categoryIndex);
                }

                boolean isCompleted = NumberUtils.toBoolean(cursor.getLong(10));
                String contentId = r.getNullableString(11);
                Long downloadStartTime = r.getNullableLong(12);
                Long extraField = r.getNullableLong(13);
                Long priority = r.getNullableLong(14);

                // The constructor takes the load status before the folder id, so column 4 is
                // passed third and column 2 fourth.
                return new FileLoadData(id, accountId, loadStatus, folderId, pinned, size,
                        createdTime, modifiedTime, filename, fileType, isCompleted, contentId,
                        downloadStartTime, extraField, priority);

            default:
                // Returns the result of TaskAwaiter.lacksFlag for the attachment's flags and the
                // value 1.
                return Boolean.valueOf(TaskAwaiter.lacksFlag(((StaticAttachmentData) obj).flags, 1));
        }
    }
}
