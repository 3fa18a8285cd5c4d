package app.util;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.KeyValueUpdate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds a KeyValueUpdate to "UPDATE key_value SET value = ? WHERE id = ?" and runs it. Kind 1 is
 * the only kind its caller uses.
 */
public final class KeyValueBinder implements Function1 {
    public final int kind;
    public final Object target;

    public KeyValueBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) arg;
        KeyValueUpdate update = (KeyValueUpdate) this.target;
        if (update.value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, update.value);
        }
        statement.bindLong(2, update.id);
        statement.executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
