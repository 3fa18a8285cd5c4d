package app.settings5;

/**
 * Asks the fragment to measure the window; the answer comes back as IsLargeScreenAction. It carries no data, so every instance is equal.
 */
public final class FlagsContinuation extends SettingsApplicationEvent {
    public static final FlagsContinuation INSTANCE = new FlagsContinuation();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof FlagsContinuation;
    }

    @Override
    public int hashCode() {
        return 636315198;
    }

    @Override
    public String toString() {
        return "FlagsContinuation";
    }
}
