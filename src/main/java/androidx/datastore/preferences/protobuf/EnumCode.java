package androidx.datastore.preferences.protobuf;

/**
 * Ordinal of an enum kept as an int code (1 for the first constant, 0 for null).
 */
public final class EnumCode {
    public static int ordinal(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        return code - 1;
    }
}
