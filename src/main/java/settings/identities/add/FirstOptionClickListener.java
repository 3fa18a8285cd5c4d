/*
 * Click handler shared by two screens. Kind 0 sends ClearNameClickedAction to a
 * SettingsIdentityAddFragment, and any other kind sends RecoveryClickedAction to a LoginFragment.
 */
package settings.identities.add;

import android.view.View;

import login.RecoveryClickedAction;
import login.LoginFragment;

public final class FirstOptionClickListener implements View.OnClickListener {
    public final androidx.fragment.app.Fragment target;
    public final int kind;

    public FirstOptionClickListener(int kind, androidx.fragment.app.Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // target must be the type that kind expects, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((SettingsIdentityAddFragment) target).sendAction(ClearNameClickedAction.INSTANCE);
                break;
            default:
                ((LoginFragment) target).sendAction(RecoveryClickedAction.INSTANCE);
                break;
        }
    }
}
