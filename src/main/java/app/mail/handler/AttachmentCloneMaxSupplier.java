/*
 * Supplies the later of the draft change's mtime and the clone request's message mtime as a boxed
 * Long, so 120 and 95 yield 120, and equal values yield that value.
 */
package app.mail.handler;

import app.draft.DraftSaved;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;

public final class AttachmentCloneMaxSupplier implements Function0 {
  public final DraftSaved state;
  public final AttachmentCloneUserRequest request;

  public AttachmentCloneMaxSupplier(DraftSaved state, AttachmentCloneUserRequest request) {
    this.state = state;
    this.request = request;
  }
  
  @Override
  public final Object invoke() {
    return Math.max(state.mtime, request.arguments.messageMtime);
  }
}
