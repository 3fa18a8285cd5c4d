package app.data.revision;

import okio.Utf8;

public final class DraftInfo {
    public static final int START = 0;
    public static final long TOTAL_LENGTH;

    static {
        // Sums Utf8.size over "<", ">", two double quotes and ",", once at class load.
        long ltLength = Utf8.size("<");
        long gtLength = Utf8.size(">") + ltLength;
        long quote1Length = Utf8.size("\"") + gtLength;
        long quote2Length = Utf8.size("\"") + quote1Length;
        long commaLength = Utf8.size(",") + quote2Length;
        TOTAL_LENGTH = commaLength;
    }
}
