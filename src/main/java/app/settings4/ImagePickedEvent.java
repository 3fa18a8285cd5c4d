package app.settings4;

/**
 * The image picker or camera could not be started.
 */
public final class ImagePickedEvent extends DontNotifyListAction {
    public static final ImagePickedEvent INSTANCE = new ImagePickedEvent();
}
