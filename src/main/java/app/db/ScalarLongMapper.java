/*
 * Statement callback whose behavior depends on kind. Kind 0 reads one long and maps SQL NULL to
 * -1. Any other kind executes the statement as an update or delete and returns Unit.
 */
package app.db;

import kotlin.Unit;
import app.core.util.ComponentFactory;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class ScalarLongMapper implements Function1 {

    public final int kind;

    public ScalarLongMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int kind = this.kind;
        SupportSQLiteStatement statement = (SupportSQLiteStatement) arg;
        switch (kind) {
            case 0:
                Long mapNullable = ComponentFactory.queryLongOrNull(statement);
                // MaxRevisionQuery filters out this -1 by keeping only positive values.
                return Long.valueOf(mapNullable != null ? mapNullable.longValue() : -1L);
            default:
                statement.executeUpdateDelete();
                return Unit.INSTANCE;
        }
    }
}
