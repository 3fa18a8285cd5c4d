package app.db;

/**
 * Returns the statement's single long result as an Object.
 */
public final class SimpleQueryForLongMapper implements r5.l_2 {

    @Override
    public final Object g(Object obj) {
        return ((K0.g_2) obj).simpleQueryForLong();
    }
}
