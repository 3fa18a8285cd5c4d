/*
 * A TypedFunction.Type1 over MailboxEventEntity that keeps the MailboxFacade it is given and does
 * nothing else.
 */
package app.alert.di;

import app.account.facade.MailboxFacade;
import app.mailbox.MailboxEventEntity;
import app.usecase.TypedFunction;

public final class AlertPresenterHolder extends TypedFunction.Type1<MailboxEventEntity> {

    public final MailboxFacade component;

    public AlertPresenterHolder(MailboxFacade mailboxFacade) {
        component = mailboxFacade;
    }
}
