package app.settings;

/**
 * TooFewActionsEffect under the name MessageActionsFragment compares against.
 */
public final class AttachmentFilterNames {
    public static final TooFewActionsEffect INSTANCE = TooFewActionsEffect.INSTANCE;
}
