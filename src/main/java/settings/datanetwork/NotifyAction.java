package settings.datanetwork;

/**
 * The action bar's navigation button; handled like the system back press.
 */
public final class NotifyAction extends Action {
    public static final NotifyAction INSTANCE = new NotifyAction();

    @Override
    public final String toString() {
        return "NavigationButtonClickedAction";
    }
}
