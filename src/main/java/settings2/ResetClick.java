package settings2;

/**
 * Reset click: the view model asks for confirmation first.
 */
public final class ResetClick extends SettingsIntent {
    public static final ResetClick INSTANCE = new ResetClick();

    private ResetClick() {
    }

    @Override
    public final String toString() {
        return "ResetClick";
    }
}
