package formats;

/** Appends a number to a text (R8-outlined helper). */
public final class Strings {

    public static String format(int value, String text) {
        return new StringBuilder().append(text).append(value).toString();
    }
}
