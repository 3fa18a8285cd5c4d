package app.db.messages;

import app.message.db.AttachmentQueries;
import app.support.CursorReader;


import translation.model.Language;

/**
 * Five small mapping functions share one class, chosen by kind. They map a Language to its code, a
 * statement to its single long result, a cursor to an attachment, a statement to a positive long
 * or null, and any other input string to its parts split on single spaces.
 */
public final class ResultMapper implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                // TranslationRecord.write uses this kind to turn each model-set language into its
                // code before joining them.
                return ((Language) o).getCode();
            case 1:
                return ((androidx.sqlite.db.SupportSQLiteStatement) o).simpleQueryForLong();
            case 2:
                return AttachmentQueries.readAttachment((CursorReader) o);
            case 3:
                {
                    long simpleQueryForLong = ((androidx.sqlite.db.SupportSQLiteStatement) o).simpleQueryForLong();
                    Long value = simpleQueryForLong;
                    // Zero and negative results map to null. A result of 0 gives null and 7 gives
                    // 7.
                    return simpleQueryForLong <= 0L ? null : value;
                }
            default:
                // The string is split on every single space with no limit, so "a  b" gives "a", an
                // empty string and "b".
                return kotlin.text.StringsKt.split((String) o, new String[]{" "}, false, 0);
        }
    }
}
