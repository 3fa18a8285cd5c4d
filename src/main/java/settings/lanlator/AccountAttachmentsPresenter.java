package settings.lanlator;

/**
 * Tells the screen that the confirmation request was not found; it shows the request-not-found dialog.
 */
public final class AccountAttachmentsPresenter extends LanlatorEvent {
    public static final AccountAttachmentsPresenter INSTANCE = new AccountAttachmentsPresenter();

    @Override
    public final String toString() {
        return "ShowRequestNotFoundDialog";
    }
}
