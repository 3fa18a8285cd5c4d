/*
 * Computes the later of the change's mtime and the request's message mtime.
 */
package app.mail.handler;

import app.draft.DraftSaved;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;

public final class MaxTimestampSupplier implements kotlin.jvm.functions.Function0 {
  public final DraftSaved change;
  public final AttachmentRemoveUserRequest request;
  public MaxTimestampSupplier(DraftSaved change, AttachmentRemoveUserRequest request){
    super();
    this.change = change;
    this.request = request;
  }

  @Override
  public Object invoke() {
    long first = this.change.mtime;
    Long l = this.request.arguments.messageMtime;
    // A missing request mtime counts as 0, so for example a change mtime of 500 with none in the
    // request yields 500.
    long second = l != null ? l : 0L;
    return Math.max(first, second);
  }
}
