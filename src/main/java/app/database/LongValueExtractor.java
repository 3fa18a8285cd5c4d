package app.database;

import java.util.Map;

/**
 * kind 0 reads a statement's single long, and any other kind turns a map entry's numeric key into
 * a long.
 */
public final class LongValueExtractor implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public LongValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                return ((androidx.sqlite.db.SupportSQLiteStatement) obj).simpleQueryForLong();
            }
            default: {
                return ((Number) ((Map.Entry) obj).getKey()).longValue();
            }
        }
    }
}
