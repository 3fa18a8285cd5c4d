package app.mail.folder;

/**
 * The screen a folder list is loaded for: a settings screen, the move-messages screen or the
 * folder settings list.
 */
public enum FolderType {
    SETTINGS_FILTER,
    SETTINGS_NOTIFICATION,
    MOVE_MESSAGES,
    SETTINGS,
    DEFAULT
}
