package app.settings4;

/**
 * A tap on the list or the header: hides the keyboard.
 */
public final class DontNotifyAction extends DontNotifyListAction {
    public static final DontNotifyAction INSTANCE = new DontNotifyAction();
}
