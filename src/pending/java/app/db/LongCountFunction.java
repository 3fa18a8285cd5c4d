package app.db;

public final class LongCountFunction extends s5.j_2 implements r5.l_2 {
    /**
     * A shared instance; it holds no state and boxes the single long from simpleQueryForLong.
     */
    public static final LongCountFunction INSTANCE = new LongCountFunction(1, K0.g_2.class, "simpleQueryForLong", "simpleQueryForLong()J", 0);

    @Override
    public final Object g(Object obj) {
        return Long.valueOf(((K0.g_2) obj).simpleQueryForLong());
    }

    public LongCountFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
