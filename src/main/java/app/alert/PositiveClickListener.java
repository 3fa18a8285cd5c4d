/*
 * Click handler for the second button view. It sends Button2ClickedAction, which AlertViewModel
 * maps to button2 and a CloseEvent carrying that button's id.
 */
package app.alert;

import android.view.View;

public final class PositiveClickListener implements View.OnClickListener {

    public final AlertDialogFragment fragment;

    public PositiveClickListener(AlertDialogFragment alertDialogFragment) {
        this.fragment = alertDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        Button2ClickedAction action = Button2ClickedAction.INSTANCE;
        fragment.sendAction(action);
    }
}
