package J1;

/** Appends a value and then a suffix to a builder and returns the text built (R8-outlined helper). */
public final class u_2 {

    public static String a(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
