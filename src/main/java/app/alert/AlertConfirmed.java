package app.alert;

/**
 * Click on the alert's first button. Stateless singleton: equals accepts any instance of this
 * class, so every instance gets the same constant hash.
 */
public final class AlertConfirmed extends BaseAlertEvent {
    public static final AlertConfirmed INSTANCE = new AlertConfirmed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AlertConfirmed;
    }

    @Override
    public final int hashCode() {
        return "AlertConfirmed".hashCode();
    }

    @Override
    public final String toString() {
        return "AlertConfirmed";
    }
}
