/*
 * Sends the CloseButtonClicked singleton action to the force-update fragment on each click. This
 * is the close action, not the update action that ForceUpdateClickListener sends.
 */
package forceupdate;

import android.view.View;

import net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateAction;
import net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateFragment;

public final class ForceUpdateRetryClickListener implements View.OnClickListener {
    public final ForceUpdateFragment fragment;

    public ForceUpdateRetryClickListener(ForceUpdateFragment forceUpdateFragment) {
        this.fragment = forceUpdateFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendAction(ForceUpdateAction.CloseButtonClicked.INSTANCE);
    }
}
