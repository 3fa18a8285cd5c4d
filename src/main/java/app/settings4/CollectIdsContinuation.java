package app.settings4;

/**
 * Hides the keyboard and takes the focus off the edit fields.
 */
public final class CollectIdsContinuation extends SignatureEvent {
    public static final CollectIdsContinuation INSTANCE = new CollectIdsContinuation();
}
