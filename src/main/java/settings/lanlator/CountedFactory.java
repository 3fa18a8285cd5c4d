package settings.lanlator;

/**
 * Tells the screen that too many codes were entered; it shows the code-limit dialog.
 */
public final class CountedFactory extends LanlatorEvent {
    public static final CountedFactory INSTANCE = new CountedFactory();

    @Override
    public final String toString() {
        return "ShowCodeLimitDialog";
    }
}
