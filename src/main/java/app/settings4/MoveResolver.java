package app.settings4;

/**
 * No image could be picked or taken: shows the failure dialog.
 */
public final class MoveResolver extends SignatureEvent {
    public static final MoveResolver INSTANCE = new MoveResolver();
}
