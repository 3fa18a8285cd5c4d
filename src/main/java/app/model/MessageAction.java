package app.model;

/**
 * A one-time hint whose tutorial status is stored per constant, by name, in the tutorial status
 * JSON.
 */
public enum MessageAction {
    MULTI_READ_MESSAGE_FAB
}
