package lanlator;

/**
 * Sent on the add button once 20 addresses are set, instead of the add dialog.
 */
public final class ShowLimitReachedEvent extends ForwardingListEvent {
    public static final ShowLimitReachedEvent INSTANCE = new ShowLimitReachedEvent();

    private ShowLimitReachedEvent() {
    }
}
