package twofa;

import android.view.View;

/**
 * Each tap on the cancel button sends the single TwoFaAction.Resend instance.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final TwoFaFragment fragment;

    public CancelClickListener(TwoFaFragment twoFaFragment) {
        this.fragment = twoFaFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendAction(TwoFaAction.Resend.INSTANCE);
    }
}
