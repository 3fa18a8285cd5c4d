package app.text;

/**
 * R8-outlined text of a count behind a sign, as the "+2" of the attachment previews for the
 * attachments beyond the three shown.
 */
public final class CountFormatter {

    public static String format(int count, String sign) {
        return new StringBuilder(sign).append(count).toString();
    }
}
