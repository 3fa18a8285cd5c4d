package cache2;

import app.mailbox.MailboxScope;
import core.database.QueryTransaction;

/**
 * Builds one cache bound to a single mailbox scope and transaction.
 */
public interface CacheFactory {
    AbstractAsyncCache create(MailboxScope mailboxScope, QueryTransaction queryTransaction);
}
