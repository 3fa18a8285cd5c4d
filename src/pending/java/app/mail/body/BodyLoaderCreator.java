package app.mail.body;

import app.mailbox.MailboxScope;
import analytics.AnalyticsEventHelper;

public interface BodyLoaderCreator {
    /**
     * Builds a loader bound to one mailbox scope, flow factory and analytics helper.
     */
    BodyLoader create(MailboxScope session, BodyFlowFactory factory, AnalyticsEventHelper analytics);
}
