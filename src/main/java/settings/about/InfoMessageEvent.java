package settings.about;

/**
 * The support message could not be started: the fragment shows the error message.
 */
public final class InfoMessageEvent extends SettingsAboutEffect {
    public static final InfoMessageEvent INSTANCE = new InfoMessageEvent();

    private InfoMessageEvent() {
    }

    @Override
    public final String toString() {
        return "InfoMessageEvent";
    }
}
