/*
 * Resolves the IndexStore id of the cloned content, touches that id and expires the request's
 * toContentId, then returns the resolved id. The cloned content is obtained through the Lazy value
 * source when invoke runs.
 */
package app.mail.handler;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import app.mail.MessageContent;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import app.store.IndexStore;

public final class DraftIdSupplier implements Function0 {
   public final Object valueSource;
   public final IndexStore cache;
   public final AttachmentCloneUserRequest request;

   public DraftIdSupplier(Lazy valueSource, IndexStore cache, AttachmentCloneUserRequest request) {
      this.valueSource = valueSource;
      this.cache = cache;
      this.request = request;
   }

   @Override
   public final Object invoke() {
      MessageContent cloned = (MessageContent) ((Lazy) this.valueSource).getValue();
      long toContentId = this.request.arguments.toContentId;
      long id = this.cache.indexOf(cloned);
      // Touch happens before expire, both against the same store passed at construction.
      this.cache.touch(id);
      this.cache.expire(toContentId);
      return id;
   }
}
