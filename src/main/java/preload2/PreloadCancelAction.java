package preload2;

/**
 * Cancel click: the view model switches the preload off.
 */
public final class PreloadCancelAction extends PreloadAction {
    public static final PreloadCancelAction INSTANCE = new PreloadCancelAction();

    private PreloadCancelAction() {
    }

    @Override
    public final String toString() {
        return "PreloadCancelAction";
    }
}
