package c;

/** Appends a value and then a suffix to a builder and returns the text built (R8-outlined helper). */
public final class StringAppender {

    public static String append(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
