/*
 * Starts a floating ActionMode on the given view with the selection callback, and returns the
 * mode, or null if the view does not start one.
 */
package app.ui.compat;

import android.view.ActionMode;
import android.view.View;

import app.textedit.SelectionActionModeCallback;

public final class ActionModeStarter {
    public static ActionMode startActionMode(View view, SelectionActionModeCallback callback) {
        // A floating toolbar shown over the selection.
        return view.startActionMode(callback, ActionMode.TYPE_FLOATING);
    }
}
