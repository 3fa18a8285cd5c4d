package settings3;

/**
 * Too many confirmation codes were asked for the forward address: the fragment shows the code
 * limit dialog.
 */
public final class ConfirmEmailCodeLimitReachedEvent extends SettingsEvent {
    public static final ConfirmEmailCodeLimitReachedEvent INSTANCE = new ConfirmEmailCodeLimitReachedEvent();

    private ConfirmEmailCodeLimitReachedEvent() {
    }

    @Override
    public final String toString() {
        return "ConfirmEmailCodeLimitReachedEvent";
    }
}
