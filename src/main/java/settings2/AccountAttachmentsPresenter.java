package settings2;

/**
 * The data settings reset failed; SettingsFragment.handleEvent shows it as the "reset_failed"
 * dialog.
 */
public final class AccountAttachmentsPresenter extends SettingsEffect {
    public static final AccountAttachmentsPresenter INSTANCE = new AccountAttachmentsPresenter();

    private AccountAttachmentsPresenter() {
    }

    @Override
    public final String toString() {
        return "AccountAttachmentsPresenter";
    }
}
