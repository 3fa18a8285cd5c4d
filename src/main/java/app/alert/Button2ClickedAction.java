/*
 * Stateless event for a click on the second alert button: any two instances are equal and share a
 * fixed hash.
 */
package app.alert;

public final class Button2ClickedAction extends BaseAlertEvent {
    /**
     * Shared instance; the type has no fields, so callers can reuse it instead of creating new
     * ones.
     */
    public static final Button2ClickedAction INSTANCE = new Button2ClickedAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof Button2ClickedAction) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1205313357;
    }

    @Override
    public final String toString() {
        return "Button2ClickedAction";
    }
}
