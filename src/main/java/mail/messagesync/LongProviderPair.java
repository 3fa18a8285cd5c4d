/*
 * Pairs the providers that MessageBriefFactory reads for the mailbox id and the message id each
 * time it creates a cache; nothing is read until get is called on them.
 */
package mail.messagesync;

import javax.inject.Provider;

public final class LongProviderPair {
   public final Provider<Long> mailboxIdProvider;
   public final Provider<Long> messageIdProvider;

   public LongProviderPair(Provider<Long> mailboxIdProvider, Provider<Long> messageIdProvider) {
      this.mailboxIdProvider = mailboxIdProvider;
      this.messageIdProvider = messageIdProvider;
   }
}
