package app.state2;

/**
 * The back action of the keyword rule screen; it carries no data, so every instance is equal.
 */
public final class DataFileManager extends RuleAction {
    public static final DataFileManager instance = new DataFileManager();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof DataFileManager;
    }

    @Override
    public final int hashCode() {
        return 1529541032;
    }

    @Override
    public final String toString() {
        return "BackAction";
    }
}
