/*
 * Serves three different objects from one Provider class, chosen by kind: 0 builds a
 * ContactDeleteUseCase, 1 a MessageRangeObserveUseCase and any other value a MessageBodyFetcher.
 * Each get() call creates a new object from what the first and second providers return.
 */
package app.domain.folder;

import app.concurrent.DispatcherSet;
import app.inject.MessageRangeObserveUseCase;
import app.mail.body.MessageBodyFetcher;
import app.mail.facade.MessageDao;
import app.mail.facade.MessageFacade;

import mail.helper.TermSource;

public final class ContactUseCaseFactory implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;

    /**
     * kind is fixed at construction. For every kind, first must yield a DispatcherSet, and second
     * must yield the MessageFacade, MessageDao or TermSource that matches the kind.
     */
    public ContactUseCaseFactory(javax.inject.Provider first, javax.inject.Provider second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                DispatcherSet dispatcherSet = (DispatcherSet) this.first.get();
                MessageFacade messageFacade = (MessageFacade) this.second.get();
                return new ContactDeleteUseCase(dispatcherSet, messageFacade);
            }
            case 1: {
                DispatcherSet dispatcherSet = (DispatcherSet) this.first.get();
                MessageDao messageDao = (MessageDao) this.second.get();
                return new MessageRangeObserveUseCase(dispatcherSet, messageDao);
            }
        }
        // Reached for any kind other than 0 or 1, for example 2 or -1. A mismatched provider fails
        // here with ClassCastException.
        DispatcherSet dispatcherSet = (DispatcherSet) this.first.get();
        TermSource termSource = (TermSource) this.second.get();
        return new MessageBodyFetcher(dispatcherSet, termSource);
    }
}
