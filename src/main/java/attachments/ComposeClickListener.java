/*
 * Sends the BackgroundClicked singleton action to the fragment on every click, without looking at
 * which view was clicked.
 */
package attachments;

import android.view.View;

public final class ComposeClickListener implements View.OnClickListener {
   public final AttachmentFragment presenter;

   public ComposeClickListener(AttachmentFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      AccountAttachmentsAction.BackgroundClicked event = AccountAttachmentsAction.BackgroundClicked.INSTANCE;
      this.presenter.sendAction(event);
   }
}
