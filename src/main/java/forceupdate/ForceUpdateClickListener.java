/*
 * Forwards each click to the force-update fragment as the UpdateButtonClicked singleton action,
 * ignoring which View was clicked.
 */
package forceupdate;

import android.view.View;

import net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateAction;
import net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateFragment;

public final class ForceUpdateClickListener implements View.OnClickListener {
    public final ForceUpdateFragment fragment;

    public ForceUpdateClickListener(ForceUpdateFragment forceUpdateFragment) {
        this.fragment = forceUpdateFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendAction(ForceUpdateAction.UpdateButtonClicked.INSTANCE);
    }
}
