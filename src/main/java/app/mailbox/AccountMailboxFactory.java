package app.mailbox;

import analytics.AnalyticsEventHelper;

/**
 * Builds a DataAccountMailbox for one account id; implementations may throw InterruptedException.
 */
public interface AccountMailboxFactory {
    DataAccountMailbox create(long accountId, AnalyticsEventHelper analyticsEventHelper) throws InterruptedException;
}
