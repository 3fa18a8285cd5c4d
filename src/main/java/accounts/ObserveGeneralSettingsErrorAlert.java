/*
 * AccountsEffect holding only a constant dialog id, set in its constructor.
 */
package accounts;

public final class ObserveGeneralSettingsErrorAlert extends AccountsEffect {
    public final String dialogId;

    public ObserveGeneralSettingsErrorAlert() {
        this.dialogId = "alert_error_observe_general_settings";
    }
}
