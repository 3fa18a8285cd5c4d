package settings3;

/**
 * The forward action already holds the most addresses allowed: the fragment shows the
 * "forward_max_addresses" dialog.
 */
public final class ComposeEvents extends SettingsEvent {
    public static final ComposeEvents INSTANCE = new ComposeEvents();

    private ComposeEvents() {
    }

    @Override
    public final String toString() {
        return "ComposeEvents";
    }
}
