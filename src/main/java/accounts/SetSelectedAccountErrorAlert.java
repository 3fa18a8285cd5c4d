/*
 * AccountsEffect carrying one constant dialog id string and no other state.
 */
package accounts;

public final class SetSelectedAccountErrorAlert extends AccountsEffect {
    public final String dialogId;

    public SetSelectedAccountErrorAlert() {
        this.dialogId = "alert_error_set_selected_account";
    }
}
