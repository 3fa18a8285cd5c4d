package lanlator;

/**
 * Sent when the add or confirm dialog was cancelled, so the screen closes it.
 */
public final class HideDialogEvent extends ForwardingListEvent {
    public static final HideDialogEvent INSTANCE = new HideDialogEvent();

    private HideDialogEvent() {
    }
}
