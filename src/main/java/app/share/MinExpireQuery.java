/*
 * Reads the smallest expire value in the share table as a single Long.
 */
package app.share;

import kotlinx.coroutines.Job;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.db.messages.DatabaseQuery;

import app.db.messages.ResultMapper;

import core.database.DatabaseReader;

/**
 * Returns minimum expire timestamp set in the database
 */
public final class MinExpireQuery extends DatabaseQuery<Long> {

    @Override
    public Long read(@NonNull DatabaseReader reader) {
        // SQL MIN over an empty table yields NULL, so the result in that case depends on how
        // ResultMapper maps it.
        return (Long) reader.executeForResult("\n        SELECT MIN(expire) FROM share\n    ", new ResultMapper(3));
    }

    public MinExpireQuery(@Nullable Job context) { super(context); }

}
