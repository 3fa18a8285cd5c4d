/*
 * Reads the id and file name of each share whose expire value is at or before a cutoff and maps
 * every cursor row into a list through CursorMapper.
 */
package app.share;

import kotlinx.coroutines.Job;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.db.messages.DatabaseQuery;

import app.core.util.CursorUtils;

import core.database.DatabaseReader;

import app.db.CursorMapper;

import java.util.List;

/**
 * Returns expired shared files
 */
public final class ExpiredSharesQuery extends DatabaseQuery<List<?>> {

    public final long expireBefore;

    public ExpiredSharesQuery(long expireBefore, @Nullable Job context) {
        super(context);
        this.expireBefore = expireBefore;
    }

    @NonNull @Override
    public List<?> read(@NonNull DatabaseReader reader) {
        androidx.sqlite.db.SupportSQLiteQueryBuilder sqlQueryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("share");
        String[] columns = {"id", "file_name"};
        sqlQueryBuilder.columns(columns);
        // The cutoff is bound as a parameter rather than written into the SQL text.
        Long[] bindArgs = {expireBefore};
        // The comparison is inclusive: with expireBefore 1000, a row with expire 1000 is returned
        // and one with 1001 is not.
        sqlQueryBuilder.selection("\n        expire <= ?\n    ", bindArgs);
        Cursor cursor = reader.queryWithStatement(sqlQueryBuilder.create());
        return CursorUtils.readCursorToList(cursor, new CursorMapper(2));
    }

}
