/*
 * Runs two UPDATEs on one load row, size first and then sha1_checksum, taking the compiled
 * statements from a map keyed by SQL text. It leaves in the shared BooleanRef whether both changed
 * a row. UpdateSizeAndSha1 passes the same two SQL strings to writeAll, and this binder looks up
 * each statement by that exact text.
 */
package app.file.db;


import kotlin.Unit;

import app.sql.StatementExtensions;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.jvm.internal.Ref;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SizeAndSha1UpdateBinder implements Function1 {
    public final UpdateSizeAndSha1 owner;

    public final Long id;

    public final Ref.BooleanRef holder;

    public SizeAndSha1UpdateBinder(UpdateSizeAndSha1 updateSizeAndSha1, Long loadId, Ref.BooleanRef flagHolder) {
        this.owner = updateSizeAndSha1;
        this.id = loadId;
        this.holder = flagHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Map statements = (Map) obj;
        // MapsKt.getValue throws NoSuchElementException if the key is absent. These strings must
        // therefore stay identical, whitespace included, to the ones in UpdateSizeAndSha1.
        SupportSQLiteStatement updateSizeStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
            "\n        UPDATE load\n        SET size = ?\n        WHERE id = ?;\n    ");
        SupportSQLiteStatement updateSha1Statement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
            "\n        UPDATE load\n        SET sha1_checksum = ?\n        WHERE id = ?;\n    ");
        UpdateSizeAndSha1 updateSizeAndSha1 = owner;
        long loadId = id.longValue();

        updateSizeStatement.bindLong(1, updateSizeAndSha1.size);
        updateSizeStatement.bindLong(2, loadId);
        // Suppose the size update changes 1 row and the checksum update changes 1: the flag ends
        // true. If the size update changes 0 rows, the flag ends false and the checksum UPDATE
        // never executes, though its parameters are bound.
        holder.element = updateSizeStatement.executeUpdateDelete() > 0;
        StatementExtensions.bindNullableString(updateSha1Statement, 1, updateSizeAndSha1.sha1Checksum);
        updateSha1Statement.bindLong(2, loadId);
        // The checksum update only runs when the size update changed a row.
        holder.element = holder.element && updateSha1Statement.executeUpdateDelete() > 0;
        return Unit.INSTANCE;
    }
}
