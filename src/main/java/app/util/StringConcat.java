package app.util;

/** Concatenates its arguments in order (R8-outlined helper). */
public final class StringConcat {

    public static String concat(Object first, String second, Object third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }
}
