/*
 * Provides a shared function reference to SupportSQLiteStatement.simpleQueryForLong that boxes the
 * returned long; MessageCountInFolderQuery passes INSTANCE to read its COUNT(*).
 */
package app.db;

public final class LongStatementFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final LongStatementFunction INSTANCE = new LongStatementFunction(1, androidx.sqlite.db.SupportSQLiteStatement.class, "simpleQueryForLong", "simpleQueryForLong()J", 0);

    @Override
    public final Object invoke(Object obj) {
        return Long.valueOf(((androidx.sqlite.db.SupportSQLiteStatement) obj).simpleQueryForLong());
    }

    /**
     * The arguments give arity 1, the owner class, the method name and a JVM signature ending in
     * J, the long return type.
     */
    public LongStatementFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
