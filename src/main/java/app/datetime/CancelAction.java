package app.datetime;

/**
 * Cancel button click (DelegatingClickListener kind 1): the view model answers it with CloseAction.
 */
public final class CancelAction extends DateTimeAction {
    public static final CancelAction INSTANCE = new CancelAction();

    private CancelAction() {
    }

    @Override
    public String toString() {
        return "CancelAction";
    }
}
