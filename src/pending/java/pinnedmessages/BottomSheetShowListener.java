package pinnedmessages;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.b_2;

/**
 * Attached in d0 when the dialog is created, so it runs on every show of that dialog.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final b_2 dialog;


    public BottomSheetShowListener(b_2 bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        b_2 bottomSheetDialog = dialog;
        View findViewById = bottomSheetDialog.findViewById(2131362053);
        // If the dialog has no view with this id, the listener does nothing and the behavior keeps
        // its default state.
        if (findViewById != null) {
            // Puts the sheet's behavior into state 3 as soon as the dialog shows
            BottomSheetBehavior behavior = BottomSheetBehavior.C(findViewById);
            behavior.J(3);
            behavior.j2 = true;
        }
    }
}
