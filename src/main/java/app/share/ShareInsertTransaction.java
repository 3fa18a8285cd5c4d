/*
 * Inserts one share row built from ShareData and returns the id of the new row.
 */
package app.share;

import core.database.WriteQuery;

import android.database.sqlite.SQLiteDoneException;

import androidx.annotation.NonNull;

import core.database.StatementCachingDatabase;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.share2.ShareData;

import app.avatar4.AvatarBinder;
import app.db.messages.DatabaseWrite;

/**
 * Insert share data into database.
 */
public final class ShareInsertTransaction extends WriteQuery<Long> {

    public final ShareData shareData;

    public ShareInsertTransaction(@NonNull ShareData shareData) {
        // No Job is passed to the WriteQuery base.
        super(null);
        this.shareData = shareData;
    }

    @NonNull
    @Override
    public Long write(@NonNull StatementCachingDatabase database) {
        ObjectRef idHolder = new ObjectRef<>();
        // AvatarBinder receives idHolder and this instance; after the write, idHolder.element is
        // read as the inserted id.
        database.write("\n        INSERT INTO share (\n            file_id,\n            file_name,\n            expire\n        ) VALUES (?, ?, ?);\n    ",
                new AvatarBinder(idHolder, this, 1));
        Long id = (Long) idHolder.element;
        // A null id means no id was recorded, and that is reported as SQLiteDoneException instead
        // of returning null.
        if (id == null) {
            throw new SQLiteDoneException(
                    "Share data has not been inserted into database"
            );
        }
        return id;
    }

}
