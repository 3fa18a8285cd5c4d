/*
 * Callback that reports a submitted attachment list with its stored position, then clears the
 * fragment's pendingUpdate flag so the scroll listener may request the next batch.
 */
package attachments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressCompleteAction implements Function0 {
   public final int position;
   public final AttachmentFragment presenter;

   public ProgressCompleteAction(AttachmentFragment presenter, int position) {
      this.presenter = presenter;
      this.position = position;
   }

   @Override
   public final Object invoke() {
      // The position is the one given at construction, not read anew.
      AccountAttachmentsAction.AttachmentListSubmitted event = new AccountAttachmentsAction.AttachmentListSubmitted(this.position);
      AttachmentFragment presenter = this.presenter;
      presenter.sendAction(event);
      presenter.pendingUpdate = false;
      return Unit.INSTANCE;
   }
}
