package app.settings4;

/**
 * Opens the image picker.
 */
public final class OpenPickImageEvent extends SignatureEvent {
    public static final OpenPickImageEvent INSTANCE = new OpenPickImageEvent();
}
