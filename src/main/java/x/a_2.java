package x;

/**
 * R8's outlined concatenation of two strings, as in a message built from a name and a fixed text.
 */
public final class a_2 {
    public static String a(String first, String second) {
        return first + second;
    }
}
