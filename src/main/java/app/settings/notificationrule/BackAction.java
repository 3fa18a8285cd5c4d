package app.settings.notificationrule;

/**
 * Sent when the back button is tapped; the view model answers with CloseEvent. It carries no data, so every instance is equal.
 */
public final class BackAction extends Action {
    public static final BackAction instance = new BackAction();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof BackAction;
    }

    @Override
    public int hashCode() {
        return -440352227;
    }

    @Override
    public String toString() {
        return "BackAction";
    }
}
