package app.settings.keywordrule;

/**
 * Sent when the keyword dialog is to be closed; the view model answers with CloseEvent. It carries no data, so every instance is equal.
 */
public final class CloseAction extends Action {
    public static final CloseAction instance = new CloseAction();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof CloseAction;
    }

    @Override
    public int hashCode() {
        return 1309906478;
    }

    @Override
    public String toString() {
        return "CloseAction";
    }
}
