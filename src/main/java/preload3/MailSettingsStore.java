/*
 * Keeps the MailboxFacade and DispatcherSet it is built with, typed as a TypedFunction.Type2 from
 * a Long to a list of RemoteUiState.Progress values.
 */
package preload3;

import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;
import app.usecase.TypedFunction;

import java.util.List;


public final class MailSettingsStore extends TypedFunction.Type2<Long, List<? extends mailbox.RemoteUiState.Progress>> {
    public final DispatcherSet dispatchers;
    public final MailboxFacade mailboxFacade;

    /**
     * The constructor takes the facade first and the dispatchers second, the reverse of the field
     * order.
     */
    public MailSettingsStore(MailboxFacade mailboxFacade, DispatcherSet dispatchers) {
        this.dispatchers = dispatchers;
        this.mailboxFacade = mailboxFacade;
    }
}
