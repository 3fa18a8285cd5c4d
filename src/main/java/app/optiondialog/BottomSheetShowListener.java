/*
 * Configures the bottom sheet when its dialog is shown: it opens the sheet fully expanded with
 * zero peek height and attaches a callback that dismisses the owning fragment once the sheet
 * collapses.
 */
package app.optiondialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final OptionDialogFragment fragment;

    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog, OptionDialogFragment optionDialogFragment) {
        this.dialog = bottomSheetDialog;
        this.fragment = optionDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The sheet container is found by a fixed view id; if that view is missing or is not a
        // FrameLayout, nothing below runs and the sheet keeps its default behaviour.
        View findViewById = this.dialog.findViewById(2131362053);
        FrameLayout frameLayout = null;
        if (findViewById instanceof FrameLayout) {
            frameLayout = (FrameLayout) findViewById;
        }
        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            // Expanded at show time so the full list is visible at once; with peek height 0 the
            // collapsed state shows nothing, and reaching it ends the dialog through the callback.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setPeekHeight(0);
            behavior.addBottomSheetCallback(new BottomSheetStateCallback(this.fragment));
        }
    }
}
