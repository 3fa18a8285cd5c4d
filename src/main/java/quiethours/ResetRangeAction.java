package quiethours;

/**
 * Done click: the presenter publishes the picked range, then closes the dialog.
 */
public final class ResetRangeAction extends TimeRangeAction {
    public static final ResetRangeAction INSTANCE = new ResetRangeAction();

    private ResetRangeAction() {
    }

    @Override
    public final String toString() {
        return "ResetRangeAction";
    }
}
