package app.strings;

/** Appends a number to a message text and returns the text built (R8-outlined helper). */
public final class Messages {

    // formats.Strings.format under the name the base64 decoder calls.
    public static String withNumber(int number, String text) {
        return formats.Strings.format(number, text);
    }
}
