/*
 * Bottom sheet callback that closes its dialog once the sheet collapses. BottomSheetShowListener
 * installs it after setting the peek height to zero, so a collapse leaves nothing of the sheet in
 * view.
 */
package attachment.state;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissOnHideCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetDialog dialog;

    public DismissOnHideCallback(BottomSheetDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /**
     * Slide progress needs no handling, but the abstract callback requires the method.
     */
    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    /**
     * Only STATE_COLLAPSED dismisses the dialog; every other state change is ignored.
     */
    @Override
    public final void onStateChanged(View view, int i) {
        if (i == BottomSheetBehavior.STATE_COLLAPSED) {
            dialog.dismiss();
        }
    }
}
