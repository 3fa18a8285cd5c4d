/*
 * Suspended frame for MailFetchForwardingEmailCount.makeFetch, whose debug metadata names two
 * suspension points; besides data and label it holds two FolderCounter slots, a RequestContext and
 * a generic state object between resumptions. invokeSuspend stores the resumed value in data, sets
 * bit 31 of label and re-enters makeFetch with null arguments.
 */
package app.mail.cache;

import app.coroutine.RequestContext;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

import counters.FolderCounter;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.fetch.forwarding.MailFetchForwardingEmailCount",
   f = "MailFetchForwardingEmailCount.kt",
   l = {26, 30},
   m = "makeFetch"
)
public final class MailFetchForwardingEmailCountContinuation extends ContinuationImpl {

   public Object data;
   public int label;
   public Object state;
   public FolderCounter first;
   public FolderCounter second;
   public RequestContext account;
   public final MailFetchForwardingEmailCount fetch;

   public MailFetchForwardingEmailCountContinuation(MailFetchForwardingEmailCount fetch, ContinuationImpl completion) {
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
