package settings.data;

/**
 * Back from the keep time screen: the navigation button and the back press.
 */
public final class DataFileManager extends SettingsDataKeepEvent {
    public static final DataFileManager instance = new DataFileManager();
}
