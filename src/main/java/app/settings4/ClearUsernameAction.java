package app.settings4;

/**
 * Empties the user name field.
 */
public final class ClearUsernameAction extends DontNotifyListAction {
    public static final ClearUsernameAction INSTANCE = new ClearUsernameAction();
}
