/*
 * One click listener class for three unrelated targets, chosen by the type given at construction.
 * Each branch casts presenter to its own class, so a mismatched pair fails with ClassCastException
 * on the first click.
 */
package attachments;

import android.view.View;

import kotlin.Unit;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import kotlin.jvm.functions.Function0;
import highlight.HighlightOverlayView;

public final class TypedClickListener implements View.OnClickListener {
   public final Object presenter;
   public final int type;

   public TypedClickListener(int type, Object presenter) {
      this.type = type;
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      // The type tells what presenter holds: 0 the attachments fragment, 1 a highlight overlay, else the compose fragment.
      switch(this.type) {
      case 0:
         AccountAttachmentsAction.FilterButtonClicked event = AccountAttachmentsAction.FilterButtonClicked.INSTANCE;
         ((AttachmentFragment)this.presenter).sendAction(event);
         break;
      case 1:
         Function0<Unit> listener = ((HighlightOverlayView)this.presenter).backgroundClickListener;
         // The overlay's callback field may be null, in which case the click does nothing.
         if (listener != null) {
            listener.invoke();
         }
         break;
      // Every type other than 0 and 1 lands here, including negative values.
      default:
         ComposeEvent.AddAttachmentClicked composeEvent = ComposeEvent.AddAttachmentClicked.INSTANCE;
         ((MessageComposeFragment)this.presenter).sendAction(composeEvent);
      }

   }
}
