/*
 * Supplies the content id to clone from for a draft. It uses the IndexStore's recorded position
 * for the request's draft when there is one, and otherwise the content id held by the saved
 * draft's static data.
 */
package app.mail.handler;

import app.draft.DraftSaved;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import app.store.IndexStore;

public final class AttachmentCloneIdLookup implements Function0 {
   public final IndexStore cache;
   public final AttachmentCloneUserRequest request;
   public final DraftSaved state;

   public AttachmentCloneIdLookup(IndexStore cache, AttachmentCloneUserRequest request, DraftSaved state) {
      this.cache = cache;
      this.request = request;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      long id = this.request.arguments.draftId;
      Long position = this.cache.getPosition(id);
      long contentId;
      if (position != null) {
         contentId = position.longValue();
      } else {
         // In the fallback, the static data must be a MessageContent.Reference2, or the cast
         // throws ClassCastException.
         contentId = ((app.mail.data.MessageContent.Reference2) this.state.messageStaticData).contentId;
      }

      return contentId;
   }
}
