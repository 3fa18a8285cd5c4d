/*
 * Forwards every click on the view it is set on to the held SnackbarTimeoutTask, whichever view
 * was clicked.
 */
package app.presentation.ui;

import android.view.View;

import snackbar.SnackbarTimeoutTask;

public final class ActionClickListener implements View.OnClickListener {
    public final SnackbarTimeoutTask callback;

    public ActionClickListener(SnackbarTimeoutTask callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke();
    }
}
