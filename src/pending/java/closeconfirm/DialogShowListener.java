package closeconfirm;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final com.google.android.material.bottomsheet.b_2 dialog;
    public final CloseConfirmationFragment fragment;

    public DialogShowListener(com.google.android.material.bottomsheet.b_2 dialog, CloseConfirmationFragment fragment) {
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
        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.C(frameLayout);
            behavior.J(3);
            behavior.I(0);
            behavior.w(new HiddenStateCallback(this.fragment));
        }
    }
}
