/*
 * Each method appends its arguments in order to one StringBuilder. A null argument appends as the
 * text "null".
 */
package app.text;

/** Concatenates its arguments in order (R8-outlined helper). */
public final class StringConcat {

    public static String concat(String first, Object second, String third, Object fourth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).toString();
    }

    public static String join(Object first, String second, Object third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }
}
