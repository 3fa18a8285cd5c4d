package lanlator;

/**
 * Sent when a forwarding was added or confirmed, so the screen reloads the list.
 */
public final class ReloadLanlatorEvent extends ForwardingListEvent {
    public static final ReloadLanlatorEvent INSTANCE = new ReloadLanlatorEvent();

    private ReloadLanlatorEvent() {
    }
}
