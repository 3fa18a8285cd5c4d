package app.settings.keywordrule;

/**
 * Sent when the clear button of the keyword field is tapped. It carries no data, so every instance is equal.
 */
public final class ClearAction extends Action {
    public static final ClearAction instance = new ClearAction();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ClearAction;
    }

    @Override
    public int hashCode() {
        return -448587069;
    }

    @Override
    public String toString() {
        return "ClearAction";
    }
}
