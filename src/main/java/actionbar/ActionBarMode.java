package actionbar;

/**
 * Whether the action bar shows its regular content or the search field.
 */
public enum ActionBarMode {
    REGULAR,
    SEARCH
}
