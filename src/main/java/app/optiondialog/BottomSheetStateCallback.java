/*
 * Bottom sheet callback that closes the option dialog fragment as soon as the sheet reaches the
 * collapsed state; slide progress is ignored.
 */
package app.optiondialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final OptionDialogFragment fragment;

    public BottomSheetStateCallback(OptionDialogFragment optionDialogFragment) {
        this.fragment = optionDialogFragment;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        if (i == BottomSheetBehavior.STATE_COLLAPSED) {
            // dismissAllowingStateLoss still works after the host's state has been saved, whereas
            // plain dismiss would throw in that case.
            this.fragment.dismissAllowingStateLoss();
        }
    }
}
