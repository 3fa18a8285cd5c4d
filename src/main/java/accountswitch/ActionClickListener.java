/*
 * Click listener with two modes chosen by an int. Mode 0 sends RegisterButtonClicked through an
 * AccountSwitchFragment; any other value sends AlertConfirmed to an AlertDialogFragment.
 */
package accountswitch;

import app.alert.AlertConfirmed;
import app.alert.AlertDialogFragment;
import androidx.fragment.app.Fragment;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Must be of the type the mode expects, or the cast in onClick throws ClassCastException.
     */
    public final Fragment target;

    public ActionClickListener(int i, Fragment target) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((AccountSwitchFragment) this.target).sendAction(AccountSwitchAction.RegisterButtonClicked.INSTANCE);
        } else {
            ((AlertDialogFragment) this.target).dispatchAction(AlertConfirmed.INSTANCE);
        }
    }
}
