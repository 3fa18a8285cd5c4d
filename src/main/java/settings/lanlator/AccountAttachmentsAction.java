package settings.lanlator;

/**
 * Tells the screen to ask before removing the forwarding to email; the view model's
 * onAlertDismissed matches dialogId and buttonId.
 */
public final class AccountAttachmentsAction extends LanlatorEvent {
    public final String email;
    public final String dialogId = "removeDialogId";
    public final String buttonId = "removeDialogRemoveBtnId";

    public AccountAttachmentsAction(String email) {
        this.email = email;
    }

    @Override
    public final String toString() {
        return "ShowRemoveDialog(email=" + this.email + ", dialogId=" + this.dialogId + ", buttonId=" + this.buttonId + ")";
    }
}
