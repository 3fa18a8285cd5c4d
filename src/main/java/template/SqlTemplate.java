package template;

/** Appends the clause to the statement (R8-outlined helper). */
public final class SqlTemplate {

    public static String format(String sql, String clause) {
        return new StringBuilder().append(sql).append(clause).toString();
    }
}
