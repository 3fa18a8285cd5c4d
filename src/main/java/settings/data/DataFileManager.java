package settings.data;

/**
 * The navigation button on the keep-time screen: the view model leaves the screen. It carries no
 * data, so every instance is equal.
 */
public final class DataFileManager extends SettingsDataKeepEvent {
    public static final DataFileManager instance = new DataFileManager();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof DataFileManager;
    }

    @Override
    public int hashCode() {
        return 2002759783;
    }

    @Override
    public String toString() {
        return "DataFileManager";
    }
}
