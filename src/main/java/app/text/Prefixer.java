package app.text;

/** Puts a prefix before a text (R8-outlined helper). */
public final class Prefixer {

    public static String withPrefix(String prefix, String text) {
        return prefix + text;
    }
}
