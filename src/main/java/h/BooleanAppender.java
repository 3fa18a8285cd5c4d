package h;

/** Appends a value and then a suffix to a builder and returns the text built (R8-outlined helper). */
public final class BooleanAppender {

    public static String append(String suffix, StringBuilder builder, Object value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
