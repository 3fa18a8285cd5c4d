package app.norriria;

/**
 * The failed config update: the view shows the update_imn_config_failed alert for it.
 */
public final class KeywordsErrorEvent extends KeywordsEffect {

    /**
     * The event carries no data, so one shared instance is enough.
     */
    public static final KeywordsErrorEvent INSTANCE = new KeywordsErrorEvent();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof KeywordsErrorEvent;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal, so all of them must share one constant hash.
        return -670777019;
    }

    @Override
    public final String toString() {
        return "KeywordsErrorEvent";
    }
}
