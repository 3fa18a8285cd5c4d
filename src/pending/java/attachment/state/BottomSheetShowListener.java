package attachment.state;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.b_2;

/**
 * Configures the sheet's behavior each time the dialog is shown.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final b_2 sheet;

    public BottomSheetShowListener(b_2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        b_2 sheetDialog = this.sheet;
        View view = sheetDialog.findViewById(2131362053);
        FrameLayout layout;
        // If the view is missing or is not a FrameLayout, the behavior is left untouched and no
        // dismiss callback is registered.
        if (view instanceof FrameLayout) {
            layout = (FrameLayout)view;
        } else {
            layout = null;
        }
        if (layout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.C(layout);
            behavior.J(3);
            behavior.I(0);
            behavior.w(new DismissOnHideCallback(sheetDialog));
        }
    }
}
