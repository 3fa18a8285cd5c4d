package app.forwarding.confirm;

/**
 * Told what happened in the forwarding confirmation dialog: the forwarding confirmed, the code sent
 * again, or the dialog cancelled.
 */
public interface ConfirmForwardingListener {
    void onForwardingConfirmed();

    void onConfirmResent();

    void onConfirmCancelled();
}
