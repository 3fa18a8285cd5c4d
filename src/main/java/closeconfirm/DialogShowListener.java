/*
 * Sets up the bottom sheet each time its dialog is shown. It finds the sheet's frame, opens it
 * fully, sets the peek height to zero and registers a HiddenStateCallback that dismisses the
 * fragment when the sheet collapses.
 */
package closeconfirm;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final CloseConfirmationFragment fragment;

    public DialogShowListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, CloseConfirmationFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        FrameLayout frameLayout;
        View view = this.dialog.findViewById(2131362053);
        if (view instanceof FrameLayout) {
            frameLayout = (FrameLayout) view;
        } else {
            frameLayout = null;
        }
        // If the frame is missing or is not a FrameLayout, the sheet keeps its default behavior.
        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // With a zero peek height a collapsed sheet shows nothing, which is why the callback
            // treats a collapse as closing.
            behavior.setPeekHeight(0);
            behavior.addBottomSheetCallback(new HiddenStateCallback(this.fragment));
        }
    }
}
