/*
 * Builds one string from two or three parts in argument order; a null part appears as the text
 * null, as StringBuilder.append writes it.
 */
package app.strings;

/** Concatenates its arguments in order (R8-outlined helper). */
public final class StringConcat {

    public static String concat(String first, Object second, String third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    public static String concat(Object first, String second) {
        return new StringBuilder().append(first).append(second).toString();
    }
}
