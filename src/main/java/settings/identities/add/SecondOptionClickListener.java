/*
 * Click handler shared by two screens. Kind 0 sends ClearEmailClickedAction to a
 * SettingsIdentityAddFragment, and any other kind sends RegistrationClickedAction to a
 * LoginFragment.
 */
package settings.identities.add;

import android.view.View;

import login.LoginFragment;
import login.RegistrationClickedAction;

public final class SecondOptionClickListener implements View.OnClickListener {
    public final androidx.fragment.app.Fragment target;
    public final int kind;

    public SecondOptionClickListener(int kind, androidx.fragment.app.Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The kind picks the cast, so a target of the other type makes onClick throw
        // ClassCastException.
        switch (kind) {
            case 0:
                ((SettingsIdentityAddFragment) target).sendAction(ClearEmailClickedAction.INSTANCE);
                break;
            default:
                ((LoginFragment) target).sendAction(RegistrationClickedAction.INSTANCE);
                break;
        }
    }
}
