/*
 * Called with the dialog's tag when the dialog goes away, whether by cancel or after a selection.
 */
package app.optiondialog;

public interface ResultCallback {
    void onDismissed(String str);
}
