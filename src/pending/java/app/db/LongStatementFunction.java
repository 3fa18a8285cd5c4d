package app.db;

public final class LongStatementFunction extends s5.j_2 implements r5.l_2 {
    /**
     * A shared instance that boxes the single long from simpleQueryForLong, the same as
     * LongCountFunction.
     */
    public static final LongStatementFunction INSTANCE = new LongStatementFunction(1, K0.g_2.class, "simpleQueryForLong", "simpleQueryForLong()J", 0);

    @Override
    public final Object g(Object obj) {
        return Long.valueOf(((K0.g_2) obj).simpleQueryForLong());
    }

    public LongStatementFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
