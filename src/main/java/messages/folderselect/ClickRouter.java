/*
 * Routes a click by the variant fixed at construction: 0 sends an empty messages action to the
 * folder-select fragment, and any other value sends a login-button action to the account switch
 * fragment.
 */
package messages.folderselect;

import accountswitch.AccountSwitchAction;
import accountswitch.AccountSwitchFragment;

import ui.base.BaseFragment;

import android.view.View;

public final class ClickRouter implements View.OnClickListener {
	public final int variant;
	public final BaseFragment onEvent;

	public ClickRouter(BaseFragment baseFragment, int i) {
		this.variant = i;
		this.onEvent = baseFragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		// The cast must match the variant, or the click throws ClassCastException.
		switch (this.variant) {
			case 0:
				((MessagesListFolderSelectFragment) this.onEvent).sendAction(MessagesAction.EmptyAction.INSTANCE);
				return;
			default:
				((AccountSwitchFragment) this.onEvent).sendAction(AccountSwitchAction.LoginButtonClicked.INSTANCE);
				return;
		}
	}
}
