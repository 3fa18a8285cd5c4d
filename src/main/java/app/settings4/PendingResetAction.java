package app.settings4;

/**
 * Sent once the rows are on screen: a signature just switched on gets scrolled to and focused.
 */
public final class PendingResetAction extends DontNotifyListAction {
    public static final PendingResetAction INSTANCE = new PendingResetAction();
}
