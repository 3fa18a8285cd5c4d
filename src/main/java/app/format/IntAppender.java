package app.format;

/** Appends a value and then a suffix to a text and returns the result (R8-outlined helper). */
public final class IntAppender {

    public static String append(String prefix, Object value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
