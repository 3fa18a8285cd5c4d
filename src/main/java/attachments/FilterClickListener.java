/*
 * Sends the ComposeButtonClicked singleton action to the fragment on every click, whatever view
 * was clicked.
 */
package attachments;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
   public final AttachmentFragment presenter;

   public FilterClickListener(AttachmentFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      AccountAttachmentsAction.ComposeButtonClicked event = AccountAttachmentsAction.ComposeButtonClicked.INSTANCE;
      this.presenter.sendAction(event);
   }
}
