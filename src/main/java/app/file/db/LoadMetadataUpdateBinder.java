/*
 * Binds UpdateLoadMetadata's checksum, size, add time and status code, plus the load id, into the
 * five parameters of its UPDATE. It runs the statement and sets the shared BooleanRef to whether a
 * row changed.
 */
package app.file.db;

import kotlin.Unit;

import app.sql.StatementExtensions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LoadMetadataUpdateBinder implements Function1 {
    public final UpdateLoadMetadata owner;

    public final Long id;

    public final Ref.BooleanRef holder;

    public LoadMetadataUpdateBinder(UpdateLoadMetadata updateLoadMetadata, Long loadId, Ref.BooleanRef flagHolder) {
        this.owner = updateLoadMetadata;
        this.id = loadId;
        this.holder = flagHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        UpdateLoadMetadata metadata = owner;
        long loadId = id.longValue();
        // sha1Checksum may be null, hence the nullable helper. When parameter 1 is NULL, the
        // COALESCE in the SQL keeps the stored checksum.
        StatementExtensions.bindNullableString(statement, 1, metadata.sha1Checksum);
        statement.bindLong(2, metadata.size);
        statement.bindLong(3, metadata.addTime);
        // The status is stored as its numeric code.
        statement.bindLong(4, metadata.status.code);
        statement.bindLong(5, loadId);
        holder.element = statement.executeUpdateDelete() > 0;
        return Unit.INSTANCE;
    }
}
