package app.settings;

/**
 * SaveActionsIntent under the name the navigation button's callback (RequestBodySupplier) sends.
 */
public final class MessageActionsAction {
    public static final SaveActionsIntent INSTANCE = SaveActionsIntent.INSTANCE;
}
