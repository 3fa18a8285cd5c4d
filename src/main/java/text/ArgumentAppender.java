/*
 * All eight methods have the same body: each appends value and then suffix to the caller's builder
 * and returns the builder's whole text. Anything already in the builder comes first; for example,
 * "id=" with 7 and ")" gives "id=7)".
 */
package text;

/** Appends a value and then a suffix to a builder and returns the text built (R8-outlined helper). */
public final class ArgumentAppender {

    public static String append(StringBuilder builder, Object value, String suffix) {
        // append(Object) goes through String.valueOf, so a null value is written as "null", and so
        // is a null suffix.
        builder.append(value);
        builder.append(suffix);
        // The builder keeps the appended text afterwards, so later appends continue after the
        // suffix.
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendArgument(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
