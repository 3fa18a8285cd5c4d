/*
 * Carries the suspended state of MailFetchForwarding.makeFetch: on resumption, invokeSuspend keeps
 * the delivered value in result, sets the top bit of label, and calls makeFetch again with three
 * null arguments and this continuation, returning whatever that call returns.
 */
package app.mail.cache;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.fetch.forwarding.MailFetchForwarding",
   f = "MailFetchForwarding.kt",
   l = {24},
   m = "makeFetch"
)
public final class MailFetchForwardingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MailFetchForwarding fetch;

   public MailFetchForwardingContinuation(MailFetchForwarding fetch, ContinuationImpl completion) {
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
