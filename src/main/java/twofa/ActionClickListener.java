/*
 * Routes a click by kind: kind 0 makes its target, as a TwoFaFragment, send
 * MainScreenActionRequest, and every other kind makes it, as a SettingsFilterMoveFragment, send
 * ButtonClickedAction.
 */
package twofa;

import android.view.View;

import settings.filter.move.ButtonClickedAction;
import settings.filter.move.SettingsFilterMoveFragment;
import ui.base.BaseFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment target;

    public ActionClickListener(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts target, so target must be the fragment type its kind expects, or the
        // click throws ClassCastException.
        switch (this.kind) {
            case 0:
                TwoFaFragment twoFaFragment = (TwoFaFragment) this.target;
                twoFaFragment.sendAction(TwoFaAction.MainScreenActionRequest.INSTANCE);
                return;
            default:
                SettingsFilterMoveFragment settingsFilterMoveFragment = (SettingsFilterMoveFragment) this.target;
                settingsFilterMoveFragment.sendAction(ButtonClickedAction.INSTANCE);
                return;
        }
    }
}
