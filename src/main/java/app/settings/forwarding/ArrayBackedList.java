package app.settings.forwarding;

/**
 * Sent when the clear button of the e-mail field is tapped (the name its callers give it); the view model answers with a SetTextEvent that empties the field. Carries no data: every use is INSTANCE.
 */
public final class ArrayBackedList extends Action {
    public static final ArrayBackedList INSTANCE = new ArrayBackedList();

    private ArrayBackedList() {
    }
}
