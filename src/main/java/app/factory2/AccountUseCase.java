/*
 * Loads an analytics entry for an account, using the given ID or else the currently selected
 * mailbox account, and reports the outcome as a Kotlin Result.
 */
package app.factory2;

import app.account.facade.MailboxFacade;
import app.analytics.EventSource;
import app.analytics2.AnalyticsUser;
import app.usecase.TypedFunction;

public final class AccountUseCase extends TypedFunction.Supplier1<Long, AnalyticsUser> {
    public final EventSource repository;
    public final MailboxFacade selection;

    public AccountUseCase(EventSource eventSource, MailboxFacade mailboxFacade) {
        repository = eventSource;
        selection = mailboxFacade;
    }

    public final Object load(Long accountId) {
        try {
            // A null argument falls back to the current value of selection.observeAccountCount(),
            // and that value may itself be null.
            Long id = accountId != null ? accountId : selection.observeAccountCount().getValue();
            if (id == null) {
                throw new IllegalStateException("There is no selected mailbox account ID");
            }

            return repository.loadEntry(id);
        } catch (Throwable t) {
            return new kotlin.Result.Failure(t);
        }
    }
}
