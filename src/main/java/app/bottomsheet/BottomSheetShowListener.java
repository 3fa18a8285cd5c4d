/*
 * Runs when a bottom sheet dialog is shown. If the dialog contains the view with the given ID, it
 * stretches that view to the full parent height and opens it fully expanded, with the collapsed
 * state skipped.
 */
package app.bottomsheet;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog bottomSheet;

    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog) {
        this.bottomSheet = bottomSheetDialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        BottomSheetDialog sheetDialog = bottomSheet;
        // If the dialog has no view with this ID, nothing is changed.
        View sheetView = sheetDialog.findViewById(2131362053);
        if (sheetView != null) {
            // the sheet takes the full height of its parent
            ViewGroup.LayoutParams layoutParams = sheetView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            sheetView.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
            // Because collapse is also skipped, a sheet dragged down from full height goes
            // straight to hidden instead of stopping at the collapsed height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
        }
    }
}
