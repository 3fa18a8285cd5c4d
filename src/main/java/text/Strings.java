package text;

/** Builds a string of known length in a builder sized to it (R8-outlined helper). */
public final class Strings {

    public static String buildWithCapacity(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }
}
