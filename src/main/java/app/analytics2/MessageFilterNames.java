/*
 * Holds two lookups over the same filter codes 1 through 7. One gives the lower-case path name
 * used in segments, the other an upper-case label for display.
 */
package app.analytics2;

public final class MessageFilterNames {

    static public String toPathName(final int filter) {
        switch (filter) {
            case 1: return "all";
            case 2: return "received";
            case 3: return "sent";
            case 4: return "category_other";
            case 5: return "category_image";
            case 6: return "category_document";
            case 7: return "category_archive";
            // Unknown codes throw NullPointerException here, while toLabel falls back to the text
            // "null".
            default: throw new NullPointerException();
        }
    }

    static public String toLabel(final int filter) {
        switch (filter) {
            case 1: return "ALL";
            case 2: return "RECEIVED";
            case 3: return "SENT";
            case 4: return "CATEGORY_OTHER";
            case 5: return "CATEGORY_IMAGE";
            case 6: return "CATEGORY_DOCUMENT";
            case 7: return "CATEGORY_ARCHIVE";
            default: return "null";
        }
    }

}
