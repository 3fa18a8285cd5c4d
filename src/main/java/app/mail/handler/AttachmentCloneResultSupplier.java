/*
 * Produces the merged content for an attachment clone. It reads the draft's content at the
 * request's toContentId and strips the excluded attachments when there are any. It then applies
 * the saved draft's message content under a FlagSet built from the limit value. Both sources are
 * Lazy values, held as Object and cast back when invoke runs.
 */
package app.mail.handler;

import java.util.Collection;

import kotlin.Lazy;
import app.mail.MessageContent;
import app.mail.data.FlagSet;
import app.draft.DraftSaved;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import app.store.IndexStore;
import account.lookup.MessageEditor;

public final class AttachmentCloneResultSupplier implements Function0 {
   public final IndexStore store;
   public final AttachmentCloneUserRequest request;
   public final DraftSaved state;
   public final Object limitSource;
   public final Object excludedSource;

   public AttachmentCloneResultSupplier(IndexStore store, AttachmentCloneUserRequest request, DraftSaved state, Lazy limitSource, Lazy excludedSource) {
      this.store = store;
      this.request = request;
      this.state = state;
      this.limitSource = limitSource;
      this.excludedSource = excludedSource;
   }

   @Override
   public final Object invoke() {
      AttachmentCloneUserRequest.Arguments arguments = this.request.arguments;
      long draftId = arguments.draftId;
      MessageContent content = this.store.delegate.range(draftId, arguments.toContentId);
      Object excluded = this.excludedSource;
      // An empty exclusion collection skips removeAttachments and uses the read content directly.
      MessageContent removed = !((Collection) ((Lazy) excluded).getValue()).isEmpty()
            ? MessageEditor.removeAttachments(content, (Collection) ((Lazy) excluded).getValue()) : content;
      // The limit source must yield a Number; its int value seeds the FlagSet.
      return MessageEditor.applyChanges(removed, this.state.messageContent,
            new FlagSet(((Number) ((Lazy) this.limitSource).getValue()).intValue()));
   }
}
