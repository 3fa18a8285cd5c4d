package app.norriria;

public final class ShowKeywordsFullDialogEvent extends KeywordsEffect {

    /**
     * The event carries no data, so one shared instance is enough.
     */
    public static final ShowKeywordsFullDialogEvent INSTANCE = new ShowKeywordsFullDialogEvent();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ShowKeywordsFullDialogEvent;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal, so all of them must share one constant hash.
        return -708731076;
    }

    @Override
    public final String toString() {
        return "ShowKeywordsFullDialogEvent";
    }
}
