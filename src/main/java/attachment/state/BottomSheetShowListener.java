/*
 * When the dialog appears, this finds the sheet's container view, opens it fully expanded with a
 * peek height of zero, and attaches DismissOnHideCallback. With no peek height, a collapsed sheet
 * shows nothing, so the callback closes the dialog on collapse.
 */
package attachment.state;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog sheet;

    public BottomSheetShowListener(BottomSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog sheetDialog = this.sheet;
        View view = sheetDialog.findViewById(2131362053);
        FrameLayout layout;
        // If the view is missing or is not a FrameLayout, nothing is configured and the sheet
        // keeps its default behaviour.
        if (view instanceof FrameLayout) {
            layout = (FrameLayout)view;
        } else {
            layout = null;
        }
        if (layout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(layout);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setPeekHeight(0);
            behavior.addBottomSheetCallback(new DismissOnHideCallback(sheetDialog));
        }
    }
}
