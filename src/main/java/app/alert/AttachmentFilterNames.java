package app.alert;

/**
 * Click on the alert's third button. Stateless singleton: equals accepts any instance of this
 * class, so every instance gets the same constant hash.
 */
public final class AttachmentFilterNames extends BaseAlertEvent {
    public static final AttachmentFilterNames INSTANCE = new AttachmentFilterNames();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AttachmentFilterNames;
    }

    @Override
    public final int hashCode() {
        return "AttachmentFilterNames".hashCode();
    }

    @Override
    public final String toString() {
        return "AttachmentFilterNames";
    }
}
