package app.settings;

/**
 * The intents SettingsMessageActionViewModel handles: SaveActionsIntent and ToggleFolderIntent.
 */
public abstract class SettingsMessageActionIntent extends MessageActionsIntent {
}
