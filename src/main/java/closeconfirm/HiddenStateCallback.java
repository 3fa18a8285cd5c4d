package closeconfirm;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class HiddenStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final CloseConfirmationFragment fragment;

    public HiddenStateCallback(CloseConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        // Only STATE_COLLAPSED dismisses the fragment. Every other state is ignored, and b does nothing.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            this.fragment.dismiss();
        }
    }
}
