package cache2;

import app.mailbox.MailboxScope;
import core.database.QueryTransaction;

import java.util.LinkedHashMap;

/**
 * Produces one value per cache key for the given scope and transaction.
 */
public interface EntryEvaluator {
    LinkedHashMap evaluate(MailboxScope mailboxScope, QueryTransaction queryTransaction);
}
