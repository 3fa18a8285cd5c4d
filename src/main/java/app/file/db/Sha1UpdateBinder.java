/*
 * Binds the owner's checksum and the load id into the sha1_checksum UPDATE. It runs the statement
 * once and writes to the shared BooleanRef whether at least one row changed.
 */
package app.file.db;

import kotlin.Unit;

import app.sql.StatementExtensions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class Sha1UpdateBinder implements Function1 {
    public final SetSha1Checksum owner;

    public final Long id;

    public final Ref.BooleanRef holder;

    public Sha1UpdateBinder(SetSha1Checksum setSha1Checksum, Long loadId, Ref.BooleanRef flagHolder) {
        this.owner = setSha1Checksum;
        this.id = loadId;
        this.holder = flagHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;

        // sha1Checksum may be null, hence the nullable binding helper rather than bindString.
        StatementExtensions.bindNullableString(statement, 1, owner.sha1Checksum);

        statement.bindLong(2, id.longValue());

        holder.element = statement.executeUpdateDelete() > 0;
        return Unit.INSTANCE;
    }
}
