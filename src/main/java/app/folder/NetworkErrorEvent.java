package app.folder;

/**
 * Tells the folder name dialog that saving failed for want of a connection.
 */
public final class NetworkErrorEvent extends FolderUiEventBase {
    public static final NetworkErrorEvent INSTANCE = new NetworkErrorEvent();

    private NetworkErrorEvent() {
    }

    @Override
    public final String toString() {
        return "NetworkErrorEvent";
    }
}
