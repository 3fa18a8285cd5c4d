/*
 * A TypedFunction.Marker whose constructor only stores the given MailboxFacade.
 */
package app.alert.di;

import app.account.facade.MailboxFacade;
import app.usecase.TypedFunction;

public final class AlertViewModelProvider extends TypedFunction.Marker {

    public final MailboxFacade component;

    public AlertViewModelProvider(MailboxFacade mailboxFacade) {
        component = mailboxFacade;
    }
}
