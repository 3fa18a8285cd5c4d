package settings.about;

/**
 * Back press or toolbar back: the view model leaves the screen.
 */
public final class NavigateBackEvent extends SettingsAboutEvent {
    public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();

    private NavigateBackEvent() {
    }

    @Override
    public final String toString() {
        return "NavigateBackEvent";
    }
}
