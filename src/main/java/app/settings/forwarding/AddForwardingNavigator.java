/*
 * Callbacks through which a view model on a parent fragment or activity learns the dialog's
 * outcomes.
 */
package app.settings.forwarding;

public interface AddForwardingNavigator {
    void onBack();

    void onClose();

    void onEmailAdded(String email, boolean isConfirmationRequired);
}
