package app.settings;

/**
 * SaveActionsIntent under the name MessageActionsFragment sends on back: leaving the screen saves
 * the selection.
 */
public final class DataFileManager {
    public static final SaveActionsIntent INSTANCE = SaveActionsIntent.INSTANCE;
}
