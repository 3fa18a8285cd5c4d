/*
 * Lets a holder expose its LockPendingData and be told to confirm or dismiss it.
 */
package app.navigation;

public interface PendingDataCallback {
    void confirm();

    void dismiss();

    LockPendingData getPendingData();
}
