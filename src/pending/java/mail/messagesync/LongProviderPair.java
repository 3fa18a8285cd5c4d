package mail.messagesync;

import G4.g_2;

/**
 * Supplies the mailbox id and the message id on demand.
 */
public final class LongProviderPair {
   public final g_2<Long> mailboxIdProvider;
   public final g_2<Long> messageIdProvider;

   public LongProviderPair(g_2<Long> mailboxIdProvider, g_2<Long> messageIdProvider) {
      this.mailboxIdProvider = mailboxIdProvider;
      this.messageIdProvider = messageIdProvider;
   }
}
