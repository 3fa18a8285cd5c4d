/*
 * Runs a single-value string query for one id. Kind 0 returns the result with null mapped to an
 * empty string; any other kind hands the bound statement to ComponentFactory.queryStringOrNull.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.core.util.ComponentFactory;
import kotlin.jvm.functions.Function1;

public final class ValueQuery implements Function1 {
    public final int kind;
    public final long id;

    /**
     * The constructor takes the id first and the kind second.
     */
    public ValueQuery(long j, int i) {
        this.kind = i;
        this.id = j;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        switch (i) {
            case 0:
                statement.bindLong(1, this.id);
                String strSimpleQueryForString = statement.simpleQueryForString();
                return strSimpleQueryForString == null ? "" : strSimpleQueryForString;
            default:
                statement.bindLong(1, this.id);
                return ComponentFactory.queryStringOrNull(statement);
        }
    }
}
