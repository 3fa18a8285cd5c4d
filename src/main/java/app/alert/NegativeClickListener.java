/*
 * Click handler for the third button view. It sends AttachmentFilterNames, which AlertViewModel
 * maps to button3 and a CloseEvent carrying that button's id.
 */
package app.alert;

import android.view.View;

public final class NegativeClickListener implements View.OnClickListener {

    public final AlertDialogFragment fragment;

    public NegativeClickListener(AlertDialogFragment alertDialogFragment) {
        this.fragment = alertDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AttachmentFilterNames action = AttachmentFilterNames.INSTANCE;
        fragment.sendAction(action);
    }
}
