package app.sync3;

/**
 * What a flag change does to a message list: add the message, update it in place, remove it, or
 * leave the list as it is.
 */
public enum MessageFlagsChange {
    ADD,
    UPDATE,
    REMOVE,
    IGNORE
}
