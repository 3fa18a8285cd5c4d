package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Looks up the row id of a contact group: binds the update's group_id to parameter 1 and reads
 * the single id the statement selects.
 */
public final class AnalyticsUser implements Function1 {
    public final int kind;
    public final Object target;

    public AnalyticsUser(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        statement.bindString(1, ((ContactGroupUpdate) this.target).groupId);
        return statement.simpleQueryForLong();
    }
}
