package settings.notificationrulesender;

/**
 * Back from the sender rule screen: the navigation button and the back press.
 */
public final class DataFileManager extends SenderEffect {
    public static final DataFileManager INSTANCE = new DataFileManager();
}
