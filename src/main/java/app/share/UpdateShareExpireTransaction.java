/*
 * Sets a new expire value on one share row, chosen by its id.
 */
package app.share;

import kotlinx.coroutines.Job;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.db.messages.DatabaseWrite;

import app.db.MixedWriteAction;

import core.database.StatementCachingDatabase;

import kotlin.Unit;

/**
 * Write new expire value in the database
 */
public final class UpdateShareExpireTransaction extends DatabaseWrite {

    public final long expire;
    public final long shareId;

    public UpdateShareExpireTransaction(long expire, long shareId, @Nullable Job context) {
        super(context);
        this.expire = expire;
        this.shareId = shareId;
    }

    @NonNull
    @Override
    public Unit write(@NonNull StatementCachingDatabase database) {
        // If no row has shareId, the UPDATE changes nothing and no error is raised here; the
        // MixedWriteAction built with this instance can read the public expire and shareId fields.
        database.write("\n        UPDATE share\n        SET expire = ?\n        WHERE id = ?;\n    ", new MixedWriteAction(5, this));
        return Unit.INSTANCE;
    }

}
