package settings2;

/**
 * Back press or toolbar back: the view model leaves the screen.
 */
public final class BackClick extends SettingsIntent {
    public static final BackClick INSTANCE = new BackClick();

    private BackClick() {
    }

    @Override
    public final String toString() {
        return "BackClick";
    }
}
