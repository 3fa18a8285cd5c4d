package app.pair;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.SetDefaultIdentity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Statement binder chosen by kind. Kind 4, the one built, binds the email of a SetDefaultIdentity
 * and runs the update.
 */
public final class PairFunction implements Function1<SupportSQLiteStatement, Unit> {
    public final int kind;
    public final Object target;

    public PairFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(SupportSQLiteStatement statement) {
        // The email is parameter 1; every identity row is then updated.
        statement.bindString(1, ((SetDefaultIdentity) this.target).email);
        statement.executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
