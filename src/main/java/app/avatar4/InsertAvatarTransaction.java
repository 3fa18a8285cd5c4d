/*
 * Inserts one avatar row and returns it as AvatarData. write hands the INSERT text and an
 * AvatarBinder of kind 0 to the cached database. The binder binds this object's fields, runs the
 * insert, and leaves the row id in the ObjectRef that is read afterwards.
 */
package app.avatar4;

import kotlinx.coroutines.Job;

import app.db.messages.DatabaseWrite;

import avatar3.AvatarData;

import core.database.StatementCachingDatabase;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class InsertAvatarTransaction extends core.database.WriteQuery<AvatarData> {
    public final long accountId;
    public final String email;
    public final long fileId;
    public final String version;
    public final long lastUsedTime;
    public final long lastUpdateTime;

    public InsertAvatarTransaction(long accountId, String email, long fileId, String version, long lastUsedTime, long lastUpdateTime, Job requestContext) {
        super(requestContext);
        this.accountId = accountId;
        this.email = email;
        this.fileId = fileId;
        this.version = version;
        this.lastUsedTime = lastUsedTime;
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public final AvatarData write(StatementCachingDatabase database) {
        ObjectRef result = new ObjectRef<>();
        database.write(
            "\n        INSERT INTO avatar (\n            account_id,\n            email,\n            file_id,\n            version,\n            last_used_time,\n            last_update_time\n        ) VALUES (?, ?, ?, ?, ?, ?);\n    ",
            new AvatarBinder(result, this, 0)
        );
        Object rowId = result.element;
        // Null means the binder never ran, so there is no row id to build a result from.
        if (rowId == null) {
            throw new IllegalArgumentException("Avatar data record has not been inserted");
        }
        long longValue = ((Number) rowId).longValue();
        long fileId = this.fileId;
        String version = this.version;
        long lastUsedTime = this.lastUsedTime;
        long lastUpdateTime = this.lastUpdateTime;
        // The result carries the new row id, file id, both times and version, with the times
        // placed before version in this constructor; accountId and email are not passed on.
        return new AvatarData(longValue, fileId, lastUsedTime, lastUpdateTime, version);
    }
}
