package androidx.datastore.preferences.protobuf;

/**
 * Ordinal of an enum kept as an int code (1 for the first constant, 0 for null).
 */
public final class s_2 {
    public static int a(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        return code - 1;
    }
}
