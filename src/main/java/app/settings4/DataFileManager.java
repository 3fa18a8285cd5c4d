package app.settings4;

/**
 * Save and leave: the navigation button and the back press.
 */
public final class DataFileManager extends DontNotifyListAction {
    public static final DataFileManager INSTANCE = new DataFileManager();
}
