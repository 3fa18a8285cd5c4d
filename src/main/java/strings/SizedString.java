package strings;

/** Builds a string of known length in a builder sized to it (R8-outlined helper). */
public final class SizedString {

    public static String build(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }
}
