/*
 * Provides a shared function reference to SupportSQLiteStatement.simpleQueryForLong that boxes the
 * result; MessageCountQuery passes INSTANCE to read its COUNT(*).
 */
package app.db;

public final class LongCountFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final LongCountFunction INSTANCE = new LongCountFunction(1, androidx.sqlite.db.SupportSQLiteStatement.class, "simpleQueryForLong", "simpleQueryForLong()J", 0);

    @Override
    public final Object invoke(Object obj) {
        return Long.valueOf(((androidx.sqlite.db.SupportSQLiteStatement) obj).simpleQueryForLong());
    }

    /**
     * The arguments describe the referenced method: one parameter, its owner class, its name and
     * its JVM signature returning long.
     */
    public LongCountFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
