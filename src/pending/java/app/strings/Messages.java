package app.strings;

/** Appends a number to a message text and returns the text built (R8-outlined helper). */
public final class Messages {

    public static String withNumber(int number, String text) {
        return new StringBuilder().append(text).append(number).toString();
    }
}
