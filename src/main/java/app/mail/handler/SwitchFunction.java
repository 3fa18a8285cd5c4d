package app.mail.handler;

/**
 * Kind 1, the only kind the queries build, reads a statement's single long, such as a COUNT(*)
 * result.
 */
public final class SwitchFunction implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Long.valueOf(((androidx.sqlite.db.SupportSQLiteStatement) obj).simpleQueryForLong());
    }
}
