/*
 * Click listener that sends the single MenuSettingsClickedAction instance to the fragment on each
 * click, whichever view was clicked.
 */
package menu;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
   public final AccountsMenuFragment viewModel;

   public ActionClickListener(AccountsMenuFragment fragment) {
      this.viewModel = fragment;
   }

   public final void onClick(View view) {
      MenuSettingsClickedAction action = MenuSettingsClickedAction.INSTANCE;
      viewModel.sendAction(action);
   }
}
