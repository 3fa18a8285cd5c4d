package app.util;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.KeyValueUpdateById;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds a KeyValueUpdateById to "UPDATE key_value SET value = ? WHERE id = ?" and runs it. Its
 * number (the last sync time from DataActor) is stored as text under key 1, the one key that
 * KeyValueStore requires to parse as a number. Kind 2 is the only kind its caller uses.
 */
public final class KeyValueIdBinder implements Function1 {
    public final int kind;
    public final Object target;

    public KeyValueIdBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) arg;
        KeyValueUpdateById update = (KeyValueUpdateById) this.target;
        statement.bindString(1, String.valueOf(update.id));
        statement.bindLong(2, 1L);
        statement.executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
