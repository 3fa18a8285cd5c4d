package app.alert.di;

import javax.inject.Provider;
import app.account.facade.MailboxFacade;
import app.data.pinnedmessage.PinnedMessageFacade;
import app.pinnedmessage.LongLookup;

/**
 * Each get call builds a fresh instance from whatever the delegate yields at that moment.
 */
public final class AlertProviderFactory implements Provider {

    public final int kind;

    /**
     * Must yield a MailboxFacade when kind is 0 and a PinnedMessageFacade otherwise, or the cast
     * throws ClassCastException.
     */
    public final Provider delegate;

    public AlertProviderFactory(
        Provider delegate,
        int kind
    ) {
        this.kind = kind;
        this.delegate = delegate;
    }

    // Kind 0 builds the mailbox holder, any other kind the pinned message lookup.
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return new AlertPresenterHolder(
                (MailboxFacade) delegate.get()
            );
            default: return new LongLookup(
                (PinnedMessageFacade) delegate.get()
            );
        }
    }
}
