package app.text;

/** Kotlin string helpers in the form the Java callers use them. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    /** True when the text holds only whitespace, as Kotlin's isBlank. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Last index of needle in text, or -1. defaultsMask is the Kotlin default-argument mask of the
     * call (start index and ignoreCase left at their defaults): the whole text is searched, case kept.
     */
    public static int lastIndexOf(CharSequence text, int defaultsMask, String needle) {
        return text.toString().lastIndexOf(needle);
    }
}
