package settings.blacklist;

/**
 * The black list holds the most senders allowed: the fragment says so.
 */
public final class BlackListSizeLimitDialogEvent extends DialogEvent {
    public static final BlackListSizeLimitDialogEvent INSTANCE = new BlackListSizeLimitDialogEvent();

    private BlackListSizeLimitDialogEvent() {
    }

    @Override
    public final String toString() {
        return "BlackListSizeLimitDialogEvent";
    }
}
