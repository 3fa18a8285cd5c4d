/*
 * A stateless KeywordsEffect for the add-keyword dialog; one shared INSTANCE is enough because
 * every instance compares equal.
 */
package app.norriria;

public final class ShowAddKeywordDialogEvent extends KeywordsEffect {

    public static final ShowAddKeywordDialogEvent INSTANCE = new ShowAddKeywordDialogEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowAddKeywordDialogEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash, consistent with equals treating every instance as equal.
        return 696834550;
    }

    @Override
    public final String toString() {
        return "ShowAddKeywordDialogEvent";
    }
}
