/*
 * Expands a BottomSheetDialog as soon as it is shown, by finding one child view through a fixed
 * resource id and driving the BottomSheetBehavior attached to it.
 */
package pinnedmessages;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final BottomSheetDialog dialog;


    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = dialog;
        // If the dialog has no view with this id, onShow does nothing and the sheet keeps its
        // default state.
        View findViewById = bottomSheetDialog.findViewById(2131362053);
        if (findViewById != null) {
            // Puts the sheet's behavior into the expanded state as soon as the dialog shows
            BottomSheetBehavior behavior = BottomSheetBehavior.from(findViewById);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // With skipCollapsed set, a sheet being hidden goes straight to the hidden state
            // instead of stopping at the collapsed height.
            behavior.setSkipCollapsed(true);
        }
    }
}
