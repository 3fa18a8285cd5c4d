package twofa;

import android.view.View;

/**
 * Set on the content layout. It sends ResendClicked only on focus gain and ignores focus
 * loss.
 */
public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final TwoFaFragment fragment;

    public FieldFocusListener(TwoFaFragment twoFaFragment) {
        this.fragment = twoFaFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.fragment.sendAction(TwoFaAction.ResendClicked);
        }
    }
}
