package app.filetype;

/**
 * Phase of a cancel operation that the main screen's refreshSignal emits: START shows the list's
 * spinner, SUCCESS and FAILURE end it.
 */
public enum ActionState {
    START,
    SUCCESS,
    FAILURE
}
