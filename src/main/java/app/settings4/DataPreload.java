package app.settings4;

/**
 * The profile photo click: offers the image options.
 */
public final class DataPreload extends DontNotifyListAction {
    public static final DataPreload INSTANCE = new DataPreload();
}
