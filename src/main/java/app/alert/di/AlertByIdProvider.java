/*
 * A TypedFunction.Marker2 from Long to MailboxEventEntity. It stores a coroutine scope and a
 * MailboxFacade; its constructor only keeps both references.
 */
package app.alert.di;

import kotlinx.coroutines.CoroutineScope;
import app.account.facade.MailboxFacade;
import app.mailbox.MailboxEventEntity;
import app.usecase.TypedFunction;

public final class AlertByIdProvider extends TypedFunction.Marker2<Long, MailboxEventEntity> {

    public final CoroutineScope scope;

    public final MailboxFacade component;

    public AlertByIdProvider(
        CoroutineScope coroutineScope,
        MailboxFacade mailboxFacade
    ) {
        scope = coroutineScope;
        component = mailboxFacade;
    }
}
