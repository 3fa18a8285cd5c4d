package app.settings.notificationrule2;

/**
 * A click on the select-all button; selects or clears every contact shown. It carries no data, so every instance is equal.
 */
public final class ToggleAllAction extends SearchAction {
    public static final ToggleAllAction INSTANCE = new ToggleAllAction();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ToggleAllAction;
    }

    @Override
    public int hashCode() {
        return -370933213;
    }

    @Override
    public String toString() {
        return "ToggleAllAction";
    }
}
