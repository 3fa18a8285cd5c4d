package app.database;

public final class LongCountMapper implements kotlin.jvm.functions.Function1 {

    public LongCountMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns the statement's single long result, boxed.
        return ((androidx.sqlite.db.SupportSQLiteStatement) obj).simpleQueryForLong();
    }
}
