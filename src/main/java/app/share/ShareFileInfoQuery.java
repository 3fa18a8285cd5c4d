/*
 * Looks up the share for a file id by running two single-column queries, one for id and one for
 * file_name, and passing both to executeForMap with a GroupQueryHelper, which yields a Share or
 * null.
 */
package app.share;

import kotlinx.coroutines.Job;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.db.messages.DatabaseQuery;

import app.db.GroupQueryHelper;

import kotlin.collections.CollectionsKt;

import core.database.DatabaseReader;

import app.share2.Share;

/**
 * Returns {@link Share}
 */
public final class ShareFileInfoQuery extends DatabaseQuery<Share> {

    public final long fileId;

    public ShareFileInfoQuery(long fileId, @Nullable Job context) {
        super(context);
        this.fileId = fileId;
    }

    @Override
    public @Nullable Share read(@NonNull DatabaseReader reader) {
        // Because file_id is UNIQUE in the share table, each query matches at most one row.
        return (Share) reader.executeForMap(CollectionsKt.listOf(new String[]{
                "\n        SELECT id FROM share WHERE file_id = ?;\n    ",
                "\n        SELECT file_name FROM share WHERE file_id = ?;\n    "
        }), new GroupQueryHelper(4, this));
    }

}
