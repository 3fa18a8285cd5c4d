package format;

/** Concatenates its arguments in order (R8-outlined helper). */
public final class StringFormatter {

    public static String format(String first, Object second, String third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }
}
