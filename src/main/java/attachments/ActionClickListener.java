/*
 * Sends the HeaderSelectButtonClicked singleton action to the fragment on every click; the clicked
 * view is not inspected, so one instance can serve several views.
 */
package attachments;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
   public final AttachmentFragment presenter;

   public ActionClickListener(AttachmentFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      AccountAttachmentsAction.HeaderSelectButtonClicked event = AccountAttachmentsAction.HeaderSelectButtonClicked.INSTANCE;
      this.presenter.sendAction(event);
   }
}
