package app.data.revision;

import Gi.P_2;

public final class DraftInfo {
    public static final int START = 0;
    public static final long TOTAL_LENGTH;

    static {
        // Sums P_2.b over "<", ">", two double quotes and ",", once at class load.
        long ltLength = P_2.b("<");
        long gtLength = P_2.b(">") + ltLength;
        long quote1Length = P_2.b("\"") + gtLength;
        long quote2Length = P_2.b("\"") + quote1Length;
        long commaLength = P_2.b(",") + quote2Length;
        TOTAL_LENGTH = commaLength;
    }
}
