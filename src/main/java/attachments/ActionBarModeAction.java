/*
 * Callback that, each time it runs, reads the action bar view's current mode and sends it to the
 * fragment in an ActionBarNavigationButtonClicked action, then returns Unit.
 */
package attachments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class ActionBarModeAction implements Function0 {
   public final ActionBarView actionBarView;
   public final AttachmentFragment presenter;

   public ActionBarModeAction(AttachmentFragment presenter, ActionBarView actionBarView) {
      this.presenter = presenter;
      this.actionBarView = actionBarView;
   }

   @Override
   public final Object invoke() {
      // The mode is read at invocation, not at construction, so it reflects any mode change since
      // then.
      AccountAttachmentsAction.ActionBarNavigationButtonClicked event = new AccountAttachmentsAction.ActionBarNavigationButtonClicked(this.actionBarView.getActionBarMode());
      this.presenter.sendAction(event);
      return Unit.INSTANCE;
   }
}
