/*
 * Six static methods, all alike: each appends the value and then the suffix to the caller's
 * builder and returns the builder's whole text, so the builder is changed in place and keeps both
 * additions.
 */
package helpers;

/** Appends a value and then a suffix to a builder and returns the text built (R8-outlined helper). */
public final class ListStringHelper {

    public static String append(String suffix, StringBuilder builder, Object value) {
        // The value goes through StringBuilder.append(Object), so a null value is written as the
        // text "null".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndClose(String suffix, StringBuilder builder, Object value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendList(String suffix, StringBuilder builder, Object value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendWithSuffix(String suffix, StringBuilder builder, Object value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String build(String suffix, StringBuilder builder, Object value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finish(String suffix, StringBuilder builder, Object value) {
        builder.append(value);
        builder.append(suffix);
        // The returned text includes whatever the builder already held before the call, not only
        // the two appended parts.
        return builder.toString();
    }
}
