package app.alert.di;

import D5.L_2;
import app.account.facade.MailboxFacade;
import app.mailbox.MailboxEventEntity;
import app.usecase.TypedFunction;

/**
 * Stores the scope and the facade once; both fields are final and set only here.
 */
public final class AlertByIdProvider extends TypedFunction.Marker2<Long, MailboxEventEntity> {

    public final L_2 scope;

    public final MailboxFacade component;

    public AlertByIdProvider(
        L_2 coroutineScope,
        MailboxFacade mailboxFacade
    ) {
        scope = coroutineScope;
        component = mailboxFacade;
    }
}
