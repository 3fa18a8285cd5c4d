package app.auth.sync;

/**
 * The gesture reset failed; SettingsFragment.handleEvent shows it as the "reset_failed" dialog.
 */
public final class AccountAttachmentsAction extends SettingsEffect {
    public static final AccountAttachmentsAction INSTANCE = new AccountAttachmentsAction();

    private AccountAttachmentsAction() {
    }

    @Override
    public final String toString() {
        return "AccountAttachmentsAction";
    }
}
