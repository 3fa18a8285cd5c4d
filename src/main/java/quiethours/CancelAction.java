package quiethours;

/**
 * Close button click: the dialog closes without publishing a range.
 */
public final class CancelAction extends TimeRangeAction {
    public static final CancelAction INSTANCE = new CancelAction();

    private CancelAction() {
    }

    @Override
    public final String toString() {
        return "CancelAction";
    }
}
