package settings.lanlator;

/**
 * Asks the view model to leave the screen (the app bar's back button).
 */
public final class ResultUnit extends LanlatorAction {
    public static final ResultUnit INSTANCE = new ResultUnit();

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
