/*
 * Holds the resume state for MailFetchForwardingStatus.makeFetch: invokeSuspend saves the value it
 * is resumed with, sets the top bit of label without touching its lower bits, and calls makeFetch
 * again with null for its three arguments and itself as continuation.
 */
package app.mail.cache;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.fetch.forwarding.MailFetchForwardingStatus",
   f = "MailFetchForwardingStatus.kt",
   l = {25},
   m = "makeFetch"
)
public final class MailFetchForwardingStatusContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MailFetchForwardingStatus fetch;

   public MailFetchForwardingStatusContinuation(MailFetchForwardingStatus fetch, ContinuationImpl completion) {
      super(completion);
      this.fetch = fetch;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.fetch.makeFetch(null, null, null, this);
   }
}
