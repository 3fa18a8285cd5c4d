package vg;

/**
 * Toolbar clear click: the presenter empties the text input.
 */
public final class ClearTextAction extends SubjectFilterAction {
    public static final ClearTextAction INSTANCE = new ClearTextAction();

    private ClearTextAction() {
    }

    @Override
    public String toString() {
        return "ClearTextAction";
    }
}
