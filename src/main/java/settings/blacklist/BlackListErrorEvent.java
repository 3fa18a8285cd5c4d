package settings.blacklist;

/**
 * Updating the black list failed: the fragment shows the update failed dialog.
 */
public final class BlackListErrorEvent extends DialogEvent {
    public static final BlackListErrorEvent INSTANCE = new BlackListErrorEvent();

    private BlackListErrorEvent() {
    }

    @Override
    public final String toString() {
        return "BlackListErrorEvent";
    }
}
