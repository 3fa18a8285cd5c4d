/*
 * Resumption frame for MailFetchLanlator.makeFetch, whose metadata lists two suspension points; it
 * keeps a RequestContext and a generic state object alongside label and the resumed value in data.
 * invokeSuspend records that value, sets bit 31 of label and re-enters makeFetch with null
 * arguments.
 */
package app.mail.cache;

import app.coroutine.RequestContext;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.fetch.forwarding.MailFetchLanlator",
   f = "MailFetchLanlator.kt",
   l = {26, 35},
   m = "makeFetch"
)
public final class MailFetchLanlatorContinuation extends ContinuationImpl {

   public Object data;
   public int label;
   public Object state;
   public RequestContext account;
   public final MailFetchLanlator fetch;

   public MailFetchLanlatorContinuation(MailFetchLanlator fetch, ContinuationImpl completion) {
      super(completion);
      this.fetch = fetch;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.data = value;
      this.label |= Integer.MIN_VALUE;
      return this.fetch.makeFetch(null, null, null, this);
   }
}
