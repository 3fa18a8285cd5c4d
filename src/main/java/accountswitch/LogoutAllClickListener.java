/*
 * Forwards taps on the logout-all button to the fragment as the shared LogoutAllButtonClicked
 * action. The view model answers with a logout prompt for all accounts.
 */
package accountswitch;

import android.view.View;

public final class LogoutAllClickListener implements View.OnClickListener {
    public final AccountSwitchFragment fragment;

    public LogoutAllClickListener(AccountSwitchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AccountSwitchAction.LogoutAllButtonClicked action = AccountSwitchAction.LogoutAllButtonClicked.INSTANCE;
        fragment.sendAction(action);
    }
}
