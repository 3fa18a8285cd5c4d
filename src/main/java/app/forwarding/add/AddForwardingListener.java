package app.forwarding.add;

/**
 * Told what happened in the add-forwarding dialog: the address entered and whether it is valid,
 * the forwarding added or failed, or the dialog cancelled.
 */
public interface AddForwardingListener {
    void onEmailEntered(String email, boolean valid);

    void onForwardingAdded();

    void onForwardingFailed();

    void onAddCancelled();
}
