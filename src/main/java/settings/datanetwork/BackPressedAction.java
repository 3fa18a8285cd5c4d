package settings.datanetwork;

/**
 * The system back press; the view model saves a changed choice before it leaves the screen.
 */
public final class BackPressedAction extends Action {
    public static final BackPressedAction instance = new BackPressedAction();

    @Override
    public final String toString() {
        return "BackPressedAction";
    }
}
