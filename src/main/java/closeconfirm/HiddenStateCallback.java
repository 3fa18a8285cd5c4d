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
        // Only state 4 dismisses the fragment. Every other state is ignored, and b does nothing.
        if (newState == 4) {
            this.fragment.dismiss();
        }
    }
}
