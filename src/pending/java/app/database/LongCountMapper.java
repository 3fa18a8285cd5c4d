package app.database;

public final class LongCountMapper implements r5.l_2 {

    public LongCountMapper() {
    }

    @Override
    public final Object g(Object obj) {
        // Returns the statement's single long result, boxed.
        return ((K0.g_2) obj).simpleQueryForLong();
    }
}
