/*
 * Scroll listener that drives paging and reports the scroll position to the fragment. It shares
 * the fragment's pendingUpdate flag with ProgressCompleteAction: this listener sets it when asking
 * for more attachments, and that action clears it after a list is submitted, so repeated scrolls
 * do not resend while it is set.
 */
package attachments;

import androidx.recyclerview.widget.RecyclerView;

import app.attachment.ui2.AttachmentAdapter;
import kotlin.Pair;
import net.calrarex.mail.presentation.util.layoutmanager.ExtraSpaceLinearLayoutManager;
import app.ui.compat.RecyclerViewUtils;

public final class ExtraSpaceScrollListener extends RecyclerView.OnScrollListener {
   public final AttachmentAdapter adapter;
   public final ExtraSpaceLinearLayoutManager layoutManager;
   public final AttachmentFragment presenter;

   public ExtraSpaceScrollListener(ExtraSpaceLinearLayoutManager extraSpaceLinearLayoutManager, AttachmentAdapter attachmentAdapter, AttachmentFragment presenter) {
      this.layoutManager = extraSpaceLinearLayoutManager;
      this.adapter = attachmentAdapter;
      this.presenter = presenter;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      // Asks for more attachments once the scroll comes within 200 items of the end.
      int lastPosition = this.layoutManager.findLastVisibleItemPosition();
      // With 1000 items the threshold is 800, so seeing item 800 triggers; with fewer than 200
      // items it is negative and any visible position qualifies.
      int threshold = this.adapter.getItemCount() - 200;
      AttachmentFragment presenter = this.presenter;
      if (lastPosition >= threshold && !presenter.pendingUpdate) {
         // Set before sending so further scroll callbacks skip the request until the flag is
         // cleared.
         presenter.pendingUpdate = true;
         presenter.sendAction(AccountAttachmentsAction.ScrolledToLastAttachment.INSTANCE);
      }

      Pair offset = RecyclerViewUtils.getFirstVisibleOffset(recyclerView);
      // No Scroll action is sent when the helper finds no offset; otherwise its two numbers go out
      // with dy.
      if (offset != null) {
         presenter.sendAction(new AccountAttachmentsAction.Scroll(((Number)offset.getFirst()).intValue(), ((Number)offset.getSecond()).intValue(), dy));
      }

   }
}
