package settings.notificationrulesender;

/**
 * Saving the sender rules failed: the fragment shows the "update_imn_config_failed" alert. Any two
 * instances are equal.
 */
public final class AttachmentFilterNames extends SenderEvent {
    public static final AttachmentFilterNames INSTANCE = new AttachmentFilterNames();

    private AttachmentFilterNames() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AttachmentFilterNames;
    }

    @Override
    public final int hashCode() {
        return AttachmentFilterNames.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "AttachmentFilterNames";
    }
}
