package app.settings;

/**
 * ToggleFolderIntent under the name the list's click callback (StatementBinder) creates.
 */
public final class SettingsOpened extends ToggleFolderIntent {
    public SettingsOpened(long folderId) {
        super(folderId);
    }
}
