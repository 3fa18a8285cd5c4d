package app.text;

/**
 * Outlined string building for error messages: the prefix followed by the number.
 */
public final class ErrorMessages {

    public static String format(int value, String prefix) {
        return prefix + value;
    }
}
