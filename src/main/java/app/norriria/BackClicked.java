package app.norriria;

public final class BackClicked extends KeywordsEvent {

    /**
     * The event carries no data, so one shared instance is enough.
     */
    public static final BackClicked INSTANCE = new BackClicked();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof BackClicked;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal, so all of them must share one constant hash.
        return 1256311072;
    }

    @Override
    public final String toString() {
        return "BackClicked";
    }
}
