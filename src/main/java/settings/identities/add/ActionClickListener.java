/*
 * Click handler for the cancel button. Each click sends CancelClickedAction.INSTANCE to the
 * fragment and carries no field values.
 */
package settings.identities.add;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final SettingsIdentityAddFragment fragment;

    public ActionClickListener(SettingsIdentityAddFragment settingsIdentityAddFragment) {
        this.fragment = settingsIdentityAddFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendAction(CancelClickedAction.INSTANCE);
    }
}
