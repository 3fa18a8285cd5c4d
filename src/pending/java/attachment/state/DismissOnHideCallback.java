package attachment.state;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.b_2;

public final class DismissOnHideCallback extends BottomSheetBehavior.d_2 {
    public final b_2 dialog;

    public DismissOnHideCallback(b_2 dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void b(View view) {
    }

    /**
     * Only state value 4 dismisses the dialog; every other state change is ignored.
     */
    @Override
    public final void c(View view, int i) {
        if (i == 4) {
            dialog.dismiss();
        }
    }
}
