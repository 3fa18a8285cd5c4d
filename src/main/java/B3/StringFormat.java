package B3;

/** Builds a string of known length in a builder sized to it (R8-outlined helper). */
public final class StringFormat {

    public static String build(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public static String format(int capacity, String text) {
        return build(capacity, text);
    }

    public static String withCapacity(int capacity, String text) {
        return build(capacity, text);
    }
}
