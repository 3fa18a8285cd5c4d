package settings.social;

/**
 * Back press or toolbar back: the view model saves changed selections, or leaves the screen.
 */
public final class ApplySettingsAction extends SettingsAction {
    public static final ApplySettingsAction instance = new ApplySettingsAction();

    private ApplySettingsAction() {
    }

    @Override
    public final String toString() {
        return "ApplySettingsAction";
    }
}
