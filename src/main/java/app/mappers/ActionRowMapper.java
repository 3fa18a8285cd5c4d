package app.mappers;

import app.dynamic.FilterActionData;
import app.support.CursorReader;

/**
 * Maps a filter_action row (name, argument) to FilterActionData. The argument column may be NULL.
 */
public final class ActionRowMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ActionRowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        CursorReader reader = (CursorReader) input;
        return new FilterActionData(reader.cursor.getString(0), reader.getNullableString(1));
    }
}
