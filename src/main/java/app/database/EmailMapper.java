package app.database;

import app.support.CursorReader;
import kotlin.jvm.functions.Function1;

/**
 * Reads column 0 of each row as a string, the email of the contact query.
 */
public final class EmailMapper implements Function1 {
    public final int kind;

    public EmailMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((CursorReader) obj).cursor.getString(0);
    }
}
