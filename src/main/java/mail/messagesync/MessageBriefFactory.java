/*
 * Spec implementation that creates a MessageStateReducer for a coroutine scope and query
 * transaction. Each create call reads the mailbox id and the message id from the provider pair at
 * that moment, so every reducer gets the ids current when it is built.
 */
package mail.messagesync;

import kotlinx.coroutines.CoroutineScope;

import cache2.AbstractAsyncCache;

import core.database.QueryTransaction;

public final class MessageBriefFactory implements MessageStateReducer.Spec {
   public final LongProviderPair obtainPair;

   public MessageBriefFactory(LongProviderPair obtainPair) {
      this.obtainPair = obtainPair;
   }

   @Override
   public final AbstractAsyncCache create(CoroutineScope mailboxScope, QueryTransaction queryTransaction) {
      LongProviderPair providers = this.obtainPair;
      long mailboxId = providers.mailboxIdProvider.get().longValue();
      long messageId = providers.messageIdProvider.get().longValue();
      return new MessageStateReducer(mailboxScope, mailboxId, messageId, queryTransaction);
   }
}
