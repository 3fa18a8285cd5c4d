package app.filetype;

import app.format2.FormattedText;

public final class Hashes {
    /**
     * Adds text's hash to prim, then multiplies by num. text must be non-null.
     */
    public static int combineHash(int prim, int num, FormattedText text) {
        return (text.hashCode() + prim) * num;
    }

    /**
     * The same step for any non-null value, e.g. a list item's title.
     */
    public static int combine(int prim, int num, Object value) {
        return (value.hashCode() + prim) * num;
    }
}
