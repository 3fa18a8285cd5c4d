package preload2;

/**
 * Back from the preload screen: the view model leaves it.
 */
public final class ErrorUnit extends PreloadAction {
    public static final ErrorUnit INSTANCE = new ErrorUnit();

    private ErrorUnit() {
    }

    @Override
    public final String toString() {
        return "ErrorUnit";
    }
}
