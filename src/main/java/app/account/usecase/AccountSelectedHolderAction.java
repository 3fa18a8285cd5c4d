/*
 * Stores a MailboxFacade and a DispatcherSet for a TypedFunction over EntryItem. The same
 * DispatcherSet is kept in both dispatchers and repository, so the two fields always refer to one
 * object.
 */
package app.account.usecase;

import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;
import mailbox.EntryItem;
import app.usecase.TypedFunction;

public final class AccountSelectedHolderAction extends TypedFunction.Type1<EntryItem> {
    public final DispatcherSet dispatchers;
    public final MailboxFacade selectedAccountHolder;

    public AccountSelectedHolderAction(MailboxFacade mailboxFacade, DispatcherSet dispatcherSet) {
        this.dispatchers = dispatcherSet;
        this.selectedAccountHolder = mailboxFacade;
        this.repository = dispatcherSet;
    }

    /** The dispatchers under the name SignatureViewModel reads. */
    public final DispatcherSet repository;
}
